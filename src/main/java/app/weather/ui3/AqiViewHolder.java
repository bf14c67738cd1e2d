/*
 * Shows an air quality card made of a gauge, an overall value with its level label, and six
 * pollutant rows, each with a value text and a level icon. The constructor hides the card,
 * subscribes handlers to the view model's location, page index and two air quality streams when an
 * owner exists, and binds an info button and six rows that open a dialog. dataVersion picks the
 * source in updateViews: 0 reads aqiV2Model, 1 reads aqiModel, and any other value hides the card.
 * onStart calls scheduleUpdate, which fills dataVersion from the stored page index and posts a
 * delayed runnable. The gauge animation is started by whichever of onResume or updateViews first
 * runs with started true, and once animationStarted is set neither starts it again.
 */
package app.weather.ui3;

import androidx.activity.result.CallbackInvoker;
import androidx.appcompat.app.AlertDialog;

import kotlin.LazyKt;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.aqi.AqiDataModel;
import androidx.arch.cx.weather.data.model.aqi.AqiModel;
import androidx.arch.cx.weather.data.model.aqi.AqiV2Model;
import androidx.arch.cx.weather.data.model.aqi.IaqiItemModel;
import androidx.arch.cx.weather.data.model.aqi.IaqiModel;
import androidx.lifecycle.LiveData;

import app.base.AppPreferences;
import app.base.BaseBindingActivity;
import app.base.CallbackObserver;
import app.ui.binding.AqiCardBinding;
import app.ui.callbacks.LaunchRunnable;
import app.ui.callbacks.ResultObserver;
import app.ui.callbacks.ViewResultObserver;
import app.viewmodel.WeatherViewModel;
import app.weather.live.IndexedDispatchObserverE;
import app.weather2.WeatherThemeConfig;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.DashBoardView;
import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import clicks.ClickBinder;
import extensions.ContextProvider;
import actions.DelayedActionHelper;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import lambdas.LambdaBase;
import themes.ThemeUtils;

public final class AqiViewHolder extends BaseForecastHolder<AqiCardBinding> {

	public static final int TYPE = 0;

	/**
	 * Created on first use by ScaleProviderFactory and shared by every level lookup in this
	 * holder: thresholds, labels, colours and icons.
	 */
	public final Lazy levelProvider = (Lazy) LazyKt.lazy(ScaleProviderFactory.INSTANCE);
	/**
	 * Data for dataVersion 1, next to aqiV2Model for dataVersion 0; updateViews hides the card
	 * only when both are null.
	 */
	public AqiModel aqiModel;
	public AqiV2Model aqiV2Model;

	/**
	 * Layered ring background for the first pollutant value, built once by RingDrawableFactory and
	 * then restyled in place on each updateViews that shows it.
	 */
	public final Lazy ringDrawable;

	public LocationObject location;

	/**
	 * -1 means not yet chosen; scheduleUpdate replaces it with the stored page index, and
	 * updateViews treats 0 and 1 as data sources and any other value as a reason to hide the card.
	 */
	public int dataVersion;
	public long lastRefreshTime;
	/**
	 * When true, scheduleUpdate returns without posting another delayed update.
	 */
	public boolean refreshPending;
	/**
	 * Set once the gauge animation has been triggered, so neither onResume nor updateViews replays
	 * it.
	 */
	public boolean animationStarted;

	/**
	 * The card is hidden during construction and stays hidden until showCard or refreshAqi calls
	 * show; the observers are wired before the gauge settings and click handlers.
	 */
	public AqiViewHolder(AqiCardBinding binding, WeatherViewModel viewModel, int position) {
		super(binding, viewModel, position);
		// Sentinel for scheduleUpdate, so the page index is fetched on the first start rather than
		// at construction.
		dataVersion = -1;
		Preconditions.resolve("");
		Preconditions.checkParameterNotNull(viewModel, Preconditions.resolve(""));
		ringDrawable = (Lazy) LazyKt.lazy(new RingDrawableFactory(binding));
		VisibilityViewHolder.hide(this, 0, 1, null);
		WeatherViewModel model = this.viewModel;
		androidx.lifecycle.LifecycleOwner owner = model.locationLiveData;
		// Without a lifecycle owner none of the four observers is registered, while the gauge
		// setup and click handlers below still run.
		if (owner != null) {
			LiveData locationState = model.pageLocation;
			LocationUpdate locationUpdate = new LocationUpdate(this);
			locationState.observe(owner, new ResultObserver(locationUpdate, 5));
			Objects.requireNonNull(this.viewModel);
			AppPreferences appPreferences = AppPreferences.instance;
			Objects.requireNonNull(appPreferences);
			androidx.lifecycle.MutableLiveData startupLiveData = AppPreferences.startupLiveData;
			// Seeds the page index stream with the stored index only if it has no value yet;
			// postValue delivers it later on the main thread, so the observer added just below
			// still receives it.
			if (startupLiveData.getValue() == null) {
				startupLiveData.postValue(appPreferences.getPageIndex());
			}
			IndexChangeListener locationUpdate2 = new IndexChangeListener(this);
			startupLiveData.observe(owner, new ViewResultObserver(locationUpdate2, 2));
			LiveData aqiV1Live = this.viewModel.pageAqi;
			AqiUpdate locationUpdate3 = new AqiUpdate(this);
			aqiV1Live.observe(owner, new CallbackObserver(locationUpdate3, 6));
			LiveData aqiV2Holder = this.viewModel.aqiV2Holder;
			AqiResultHandler locationUpdate4 = new AqiResultHandler(this);
			aqiV2Holder.observe(owner, new IndexedDispatchObserverE(locationUpdate4, 5));
		}
		this.binding.dashBoard.setShowAngle(290.0f);
		this.binding.dashBoard.setStrokeWidth(5.0f);
		AndTextView infoView = this.binding.infoButton;
		Preconditions.checkExpressionNotNull(infoView, Preconditions.resolve(""));
		// The info button runs InfoClick, which hands the binding to a keyed delayed action
		// instead of opening a dialog here.
		ClickBinder.setOnClick(infoView, new InfoClick(binding));
		LinearLayout rowFirst = this.binding.rowFirst;
		Preconditions.checkExpressionNotNull(rowFirst, Preconditions.resolve(""));
		// Each row handler reads a title and a description from string resources and opens
		// showWarningDialog with its own message resource; the rows differ only in the resources
		// they pass.
		final class FirstRowClick extends LambdaBase implements Function0 {
			@Override
			public final Object invoke() {
				AqiViewHolder holder = AqiViewHolder.this;
				String title = holder.getString2(com.jaldafen.channel.forecast.live.weather.R.string.ro);
				String description = AqiViewHolder.this.getString2(com.jaldafen.channel.forecast.live.weather.R.string.b4);
				AqiViewHolder.showWarningDialog(holder, title, description, com.jaldafen.channel.forecast.live.weather.R.string.rq);
				return Unit.INSTANCE;
			}

			public FirstRowClick() {
				super(0);
			}
		}
		ClickBinder.setOnClick(rowFirst, new FirstRowClick());
		LinearLayout rowSecond = this.binding.rowSecond;
		Preconditions.checkExpressionNotNull(rowSecond, Preconditions.resolve(""));
		final class SecondRowClick extends LambdaBase implements Function0 {
			@Override
			public final Object invoke() {
				AqiViewHolder holder = AqiViewHolder.this;
				String title = holder.getString2(com.jaldafen.channel.forecast.live.weather.R.string.ro);
				String description = AqiViewHolder.this.getString2(com.jaldafen.channel.forecast.live.weather.R.string.au);
				AqiViewHolder.showWarningDialog(holder, title, description, com.jaldafen.channel.forecast.live.weather.R.string.rp);
				return Unit.INSTANCE;
			}

			public SecondRowClick() {
				super(0);
			}
		}
		ClickBinder.setOnClick(rowSecond, new SecondRowClick());
		LinearLayout rowThird = this.binding.rowThird;
		Preconditions.checkExpressionNotNull(rowThird, Preconditions.resolve(""));
		final class ThirdRowClick extends LambdaBase implements Function0 {
			@Override
			public final Object invoke() {
				AqiViewHolder holder = AqiViewHolder.this;
				String title = holder.getString2(com.jaldafen.channel.forecast.live.weather.R.string.he);
				// This row has no description resource, so an empty string fills the second format
				// argument of the dialog title.
				String description = "";
				AqiViewHolder.showWarningDialog(holder, title, description, com.jaldafen.channel.forecast.live.weather.R.string.hf);
				return Unit.INSTANCE;
			}

			public ThirdRowClick() {
				super(0);
			}
		}
		ClickBinder.setOnClick(rowThird, new ThirdRowClick());
		LinearLayout rowFourth = this.binding.rowFourth;
		Preconditions.checkExpressionNotNull(rowFourth, Preconditions.resolve(""));
		final class FourthRowClick extends LambdaBase implements Function0 {
			@Override
			public final Object invoke() {
				AqiViewHolder holder = AqiViewHolder.this;
				String title = holder.getString2(com.jaldafen.channel.forecast.live.weather.R.string.qo);
				// Shares its description resource with the fifth row; only the title and message
				// resources differ.
				String description = AqiViewHolder.this.getString2(com.jaldafen.channel.forecast.live.weather.R.string.b1);
				AqiViewHolder.showWarningDialog(holder, title, description, com.jaldafen.channel.forecast.live.weather.R.string.qp);
				return Unit.INSTANCE;
			}

			public FourthRowClick() {
				super(0);
			}
		}
		ClickBinder.setOnClick(rowFourth, new FourthRowClick());
		LinearLayout rowFifth = this.binding.rowFifth;
		Preconditions.checkExpressionNotNull(rowFifth, Preconditions.resolve(""));
		final class FifthRowClick extends LambdaBase implements Function0 {
			@Override
			public final Object invoke() {
				AqiViewHolder holder = AqiViewHolder.this;
				String title = holder.getString2(com.jaldafen.channel.forecast.live.weather.R.string.vc);
				String description = AqiViewHolder.this.getString2(com.jaldafen.channel.forecast.live.weather.R.string.b1);
				AqiViewHolder.showWarningDialog(holder, title, description, com.jaldafen.channel.forecast.live.weather.R.string.vd);
				return Unit.INSTANCE;
			}

			public FifthRowClick() {
				super(0);
			}
		}
		ClickBinder.setOnClick(rowFifth, new FifthRowClick());
		LinearLayout rowSixth = this.binding.rowSixth;
		Preconditions.checkExpressionNotNull(rowSixth, Preconditions.resolve(""));
		final class SixthRowClick extends LambdaBase implements Function0 {
			@Override
			public final Object invoke() {
				AqiViewHolder holder = AqiViewHolder.this;
				String title = holder.getString2(com.jaldafen.channel.forecast.live.weather.R.string.qv);
				String description = AqiViewHolder.this.getString2(com.jaldafen.channel.forecast.live.weather.R.string.b6);
				AqiViewHolder.showWarningDialog(holder, title, description, com.jaldafen.channel.forecast.live.weather.R.string.qw);
				return Unit.INSTANCE;
			}

			public SixthRowClick() {
				super(0);
			}
		}
		ClickBinder.setOnClick(rowSixth, new SixthRowClick());
	}

	/**
	 * Static helper behind the six row clicks. It returns without showing anything when the item
	 * view's context is not a BaseBindingActivity or that activity is finishing or destroyed, so
	 * no dialog is attached to a window that is going away.
	 */
	public static final void showWarningDialog(AqiViewHolder holder, String title, String description, int message) {
		Context context = holder.itemView.getContext();
		Activity activity = null;
		if (context instanceof BaseBindingActivity) {
			activity = (BaseBindingActivity) context;
		}
		if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// The title is a resolved format pattern filled with two arguments, title first and
		// description second; the message is passed as a string resource id, not as text.
		String formatted = String.format(Locale.getDefault(), Preconditions.resolve(""), Arrays.copyOf(new Object[]{title, description}, 2));
		Preconditions.checkExpressionNotNull(formatted, Preconditions.resolve(""));
		builder.setTitle(formatted);
		builder.setMessage(message);
		builder.setPositiveButton(com.jaldafen.channel.forecast.live.weather.R.string.r5, PositiveClick.INSTANCE);
		androidx.appcompat.app.AlertDialog dialog = builder.create();
		Preconditions.resolve("");
		// The dialog closes on back press or a touch outside, as well as through its single
		// positive button.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		// getButton(-1) asks for the positive button, which AlertDialog creates only during
		// show(), so this recolouring must stay after show(); the colour is resolved from the item
		// view's theme.
		dialog.getButton(-1).setTextColor(ThemeUtils.resolveColor(holder.itemView.getContext().getResources(), holder.itemView.getContext().getTheme()));
	}

	@Override
	public final void onStart() {
		super.onStart();
		scheduleUpdate();
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (!started || animationStarted) {
			return;
		}
		animationStarted = true;
		AqiCardBinding localBinding = binding;
		boolean notFinished = localBinding.dashBoard.progress != 1.0f;
		if (notFinished) {
			localBinding.dashBoard.playAnimation();
		}
	}

	/**
	 * The page index is read once per holder, on the first call, so later changes to the stored
	 * index do not reach dataVersion here; the update itself runs 100 ms later, after this call
	 * returns.
	 */
	public final void scheduleUpdate() {
		if (dataVersion == -1) {
			dataVersion = AppPreferences.instance.getPageIndex();
		}
		if (refreshPending) {
			return;
		}
		DelayedActionHelper.postDelayed(new LaunchRunnable(this, 1), 100L);
	}

	/**
	 * Reads the source chosen by dataVersion into one overall value and six pollutant levels, all
	 * starting at 0, then sets the gauge, its colour, the value text, the level label and six
	 * rows, and finally shows the card. If the chosen model is null while the other one is set,
	 * every value stays 0 and the card is still shown with zeros.
	 */
	public final void updateViews() {
		AqiModel aqiModel = this.aqiModel;
		// Boxed zero, used as the format argument for any pollutant level below 0.01.
		Integer zero = 0;
		if (aqiModel == null && aqiV2Model == null) {
			VisibilityViewHolder.hide(this, 0, 1, null);
			return;
		}
		float aqiValue = 0.0f;
		float firstLevel = 0.0f;
		float secondLevel = 0.0f;
		float thirdLevel = 0.0f;
		float fourthLevel = 0.0f;
		float fifthLevel = 0.0f;
		float sixthLevel = 0.0f;
		switch (dataVersion) {
			case 0: {
				AqiV2Model localModel = aqiV2Model;
				if (localModel != null) {
					AqiV2Model.AqiV2DataModel data = localModel.data;
					// The v2 source gives the overall index as a float, so fractions survive until
					// the value is cast for display.
					aqiValue = data.overallPlumeLabsIndex;
					// Each pollutant's type is compared with one resolved key per slot in turn; a
					// type that matches no key is ignored, and a later entry of the same type
					// overwrites an earlier one.
					for (AqiV2Model.AqiV2DataModel.AqiV2DataPollutantModel pollutant : data.pollutants) {
						if (TextUtils.equals(Preconditions.resolve(""), pollutant.type)) {
							secondLevel = pollutant.plumeLabsIndex;
						} else if (TextUtils.equals(Preconditions.resolve(""), pollutant.type)) {
							firstLevel = pollutant.plumeLabsIndex;
						} else if (TextUtils.equals(Preconditions.resolve(""), pollutant.type)) {
							thirdLevel = pollutant.plumeLabsIndex;
						} else if (TextUtils.equals(Preconditions.resolve(""), pollutant.type)) {
							fourthLevel = pollutant.plumeLabsIndex;
						} else if (TextUtils.equals(Preconditions.resolve(""), pollutant.type)) {
							fifthLevel = pollutant.plumeLabsIndex;
						} else if (TextUtils.equals(Preconditions.resolve(""), pollutant.type)) {
							sixthLevel = pollutant.plumeLabsIndex;
						}
					}
				}
				break;
			}
			case 1: {
				if (aqiModel != null) {
					AqiDataModel data = aqiModel.data;
					if (data != null) {
						String val = data.aqiValue;
						Integer parsed;
						int value;
						// The v1 overall value is text: "87" gives 87, while null, "87.5" or any
						// other non-integer text falls back to 0.
						if (val != null && (parsed = StringsKt.toIntOrNull(val)) != null) {
							value = parsed;
						} else {
							value = 0;
						}
						aqiValue = value;
					}
					AqiModel current = this.aqiModel;
					AqiDataModel dataModel = current == null ? null : current.data;
					if (dataModel != null) {
						IaqiModel iaqi = dataModel.pollutantIndices;
						IaqiItemModel item;
						// A slot is filled only when both the index block and that pollutant's
						// entry exist; a missing entry leaves the slot at 0.
						if (iaqi != null && (item = iaqi.pm25) != null) {
							firstLevel = item.value;
						}
						if (iaqi != null && (item = iaqi.pm10) != null) {
							secondLevel = item.value;
						}
						if (iaqi != null && (item = iaqi.carbonMonoxide) != null) {
							thirdLevel = item.value;
						}
						if (iaqi != null && (item = iaqi.nitrogenDioxide) != null) {
							fourthLevel = item.value;
						}
						if (iaqi != null && (item = iaqi.sulfurDioxide) != null) {
							fifthLevel = item.value;
						}
						if (iaqi != null && (item = iaqi.ozone) != null) {
							sixthLevel = item.value;
						}
					}
				}
				break;
			}
			// Covers -1 when scheduleUpdate has not run yet, and any page index other than 0 or 1.
			default: {
				VisibilityViewHolder.hide(this, 0, 1, null);
				return;
			}
		}
		DashBoardView dashBoard = binding.dashBoard;
		List<Integer> thresholds = getLevelProvider().thresholds();
		// index of the first threshold that the value does not exceed
		int levelIndex = -1;
		// Assumes a non-empty threshold list; a value above every threshold leaves the index on
		// the last entry.
		for (Number threshold : thresholds) {
			int next = threshold.intValue();
			levelIndex++;
			if (aqiValue <= next) {
				break;
			}
		}
		// position inside the current level, spread over all levels
		float position;
		int size;
		// With thresholds 50, 100, 200 and a value of 75, the loop stops at index 1, so position
		// is (75 - 50) / (100 - 50) + 1 = 1.5 and the gauge gets 1.5 / 3 = 0.5; a value of 25
		// takes this first branch as 25 / 50 + 0 = 0.5 and gets about 0.167.
		if (levelIndex == 0) {
			position = (aqiValue * 1.0f / thresholds.get(levelIndex).floatValue() * 1.0f + levelIndex) * 1.0f;
			size = thresholds.size();
		} else {
			int previous = levelIndex - 1;
			position = ((aqiValue - thresholds.get(previous).floatValue()) * 1.0f
					/ (thresholds.get(levelIndex).intValue() - thresholds.get(previous).intValue()) * 1.0f + levelIndex) * 1.0f;
			size = thresholds.size();
		}
		// A value of 250 with those thresholds keeps index 2 and gives (250 - 100) / (200 - 100) +
		// 2 = 3.5, so the cap at 1.0 fills the gauge instead of overshooting.
		dashBoard.setBoardPercent(Math.min(1.0f, position / size));
		DashBoardView dashBoardColor = binding.dashBoard;
		Context context = ContextProvider.contextOf(this);
		WeatherThemeConfig colorProvider = getLevelProvider();
		// The cast truncates, so 87.9 becomes 87; the colour, the printed value and the level
		// label use this integer, while the gauge position above used the unrounded value.
		int aqiRounded = (int) aqiValue;
		dashBoardColor.setColor(ContextCompat.getColor(context, colorProvider.colorFor(aqiRounded)));
		// Same once-only guard as onResume, covering data that arrives after the card has already
		// started.
		if (started && !animationStarted) {
			animationStarted = true;
			DashBoardView board = binding.dashBoard;
			if (board.progress != 1.0f) {
				board.playAnimation();
			}
		}
		AndTextView aqiText = binding.aqiValueText;
		String aqiLabel = String.format(Locale.getDefault(), Preconditions.resolve(""),
				Arrays.copyOf(new Object[]{Integer.valueOf(aqiRounded)}, 1));
		CallbackInvoker.setText("", aqiLabel, aqiText, aqiLabel);
		TextView textView = binding.aqiLevelText;
		WeatherThemeConfig provider = getLevelProvider();
		// Repeats the threshold search on the truncated value to pick a label resource; an index
		// outside the label list, as when there are more thresholds than labels, falls back to the
		// app name string.
		int page2 = -1;
		for (Number threshold : provider.thresholds()) {
			int intValue = threshold.intValue();
			page2++;
			if (aqiRounded <= intValue) {
				break;
			}
		}
		List<Integer> labels = provider.labels();
		textView.setText(page2 >= 0 && page2 < labels.size() ? ((Number) labels.get(page2)).intValue()
				: com.jaldafen.channel.forecast.live.weather.R.string.app_name);
		// the first pollutant gets a framed, clickable background when it is above the second
		if (firstLevel > secondLevel) {
			AndTextView tvAqiPollutantBackground = binding.firstValue;
			Preconditions.checkExpressionNotNull(tvAqiPollutantBackground, Preconditions.resolve(""));
			ClickBinder.setOnClick(tvAqiPollutantBackground, new ShowErrorDialogAction(this));
			// The shared lazy drawable is restyled in place: the layer found by id gets a dashed
			// stroke of 1 dp width, 3 dp dashes and 2 dp gaps in the first level's colour, each
			// derived from the system density plus 0.5, so at density 2.0 the width is (int) 2.5 =
			// 2 px with 6.5 px dashes and 4.5 px gaps.
			Drawable drawable = ((LayerDrawable) ringDrawable.getValue())
					.findDrawableByLayerId(com.jaldafen.channel.forecast.live.weather.R.id.nn);
			Preconditions.checkNotNull(drawable, Preconditions.resolve(""));
			((GradientDrawable) drawable).setStroke((int) (Resources.getSystem().getDisplayMetrics().density * 1.0f + 0.5f),
					ContextCompat.getColor(ContextProvider.contextOf(this), getLevelProvider().colorFor((int) firstLevel)),
					Resources.getSystem().getDisplayMetrics().density * 3.0f + 0.5f,
					Resources.getSystem().getDisplayMetrics().density * 2.0f + 0.5f);
			binding.firstValue.setBackground((LayerDrawable) ringDrawable.getValue());
		} else {
			// Clears both the click handler and the ring, so neither is left over from an earlier
			// update where the first level was higher.
			binding.firstValue.setOnClickListener(null);
			binding.firstValue.setBackground(null);
		}
		TextView textView2 = binding.firstValue;
		String format2;
		// Display rule shared by all six rows: below 0.01 prints 0, above 1 prints the truncated
		// integer (12.7 gives 12), and anything from 0.01 to 1 inclusive is passed as a float, so
		// 0.5 and exactly 1.0 both use the float pattern.
		if (firstLevel < 0.01) {
			format2 = String.format(Locale.getDefault(), Preconditions.resolve(""), Arrays.copyOf(new Object[]{zero}, 1));
			Preconditions.checkExpressionNotNull(format2, Preconditions.resolve(""));
		} else if (firstLevel > 1.0f) {
			format2 = String.format(Locale.getDefault(), Preconditions.resolve(""),
					Arrays.copyOf(new Object[]{Integer.valueOf((int) firstLevel)}, 1));
			Preconditions.checkExpressionNotNull(format2, Preconditions.resolve(""));
		} else {
			format2 = String.format(Locale.getDefault(), Preconditions.resolve(""),
					Arrays.copyOf(new Object[]{Float.valueOf(firstLevel)}, 1));
			Preconditions.checkExpressionNotNull(format2, Preconditions.resolve(""));
		}
		textView2.setText(format2);
		// The icon uses the truncated level, so a level of 0.5 is looked up as iconFor(0).
		binding.firstIndicator.setBackgroundResource(getLevelProvider().iconFor((int) firstLevel));
		TextView textView3 = binding.secondValue;
		String format4;
		if (secondLevel < 0.01) {
			format4 = String.format(Locale.getDefault(), Preconditions.resolve(""), Arrays.copyOf(new Object[]{zero}, 1));
			Preconditions.checkExpressionNotNull(format4, Preconditions.resolve(""));
		} else if (secondLevel > 1.0f) {
			format4 = String.format(Locale.getDefault(), Preconditions.resolve(""),
					Arrays.copyOf(new Object[]{Integer.valueOf((int) secondLevel)}, 1));
			Preconditions.checkExpressionNotNull(format4, Preconditions.resolve(""));
		} else {
			format4 = String.format(Locale.getDefault(), Preconditions.resolve(""),
					Arrays.copyOf(new Object[]{Float.valueOf(secondLevel)}, 1));
			Preconditions.checkExpressionNotNull(format4, Preconditions.resolve(""));
		}
		textView3.setText(format4);
		binding.secondIndicator.setBackgroundResource(getLevelProvider().iconFor((int) secondLevel));
		TextView textView4 = binding.thirdValue;
		String format6;
		if (thirdLevel < 0.01) {
			format6 = String.format(Locale.getDefault(), Preconditions.resolve(""), Arrays.copyOf(new Object[]{zero}, 1));
			Preconditions.checkExpressionNotNull(format6, Preconditions.resolve(""));
		} else if (thirdLevel > 1.0f) {
			format6 = String.format(Locale.getDefault(), Preconditions.resolve(""),
					Arrays.copyOf(new Object[]{Integer.valueOf((int) thirdLevel)}, 1));
			Preconditions.checkExpressionNotNull(format6, Preconditions.resolve(""));
		} else {
			format6 = String.format(Locale.getDefault(), Preconditions.resolve(""),
					Arrays.copyOf(new Object[]{Float.valueOf(thirdLevel)}, 1));
			Preconditions.checkExpressionNotNull(format6, Preconditions.resolve(""));
		}
		textView4.setText(format6);
		binding.thirdIndicator.setBackgroundResource(getLevelProvider().iconFor((int) thirdLevel));
		TextView textView5 = binding.fourthValue;
		String format8;
		if (fourthLevel < 0.01) {
			format8 = String.format(Locale.getDefault(), Preconditions.resolve(""), Arrays.copyOf(new Object[]{zero}, 1));
			Preconditions.checkExpressionNotNull(format8, Preconditions.resolve(""));
		} else if (fourthLevel > 1.0f) {
			format8 = String.format(Locale.getDefault(), Preconditions.resolve(""),
					Arrays.copyOf(new Object[]{Integer.valueOf((int) fourthLevel)}, 1));
			Preconditions.checkExpressionNotNull(format8, Preconditions.resolve(""));
		} else {
			format8 = String.format(Locale.getDefault(), Preconditions.resolve(""),
					Arrays.copyOf(new Object[]{Float.valueOf(fourthLevel)}, 1));
			Preconditions.checkExpressionNotNull(format8, Preconditions.resolve(""));
		}
		textView5.setText(format8);
		binding.fourthIndicator.setBackgroundResource(getLevelProvider().iconFor((int) fourthLevel));
		TextView textView6 = binding.fifthValue;
		String format10;
		if (fifthLevel < 0.01) {
			format10 = String.format(Locale.getDefault(), Preconditions.resolve(""), Arrays.copyOf(new Object[]{zero}, 1));
			Preconditions.checkExpressionNotNull(format10, Preconditions.resolve(""));
		} else if (fifthLevel > 1.0f) {
			format10 = String.format(Locale.getDefault(), Preconditions.resolve(""),
					Arrays.copyOf(new Object[]{Integer.valueOf((int) fifthLevel)}, 1));
			Preconditions.checkExpressionNotNull(format10, Preconditions.resolve(""));
		} else {
			format10 = String.format(Locale.getDefault(), Preconditions.resolve(""),
					Arrays.copyOf(new Object[]{Float.valueOf(fifthLevel)}, 1));
			Preconditions.checkExpressionNotNull(format10, Preconditions.resolve(""));
		}
		textView6.setText(format10);
		binding.fifthIndicator.setBackgroundResource(getLevelProvider().iconFor((int) fifthLevel));
		TextView textView7 = binding.sixthValue;
		String format12;
		if (sixthLevel < 0.01) {
			format12 = String.format(Locale.getDefault(), Preconditions.resolve(""), Arrays.copyOf(new Object[]{zero}, 1));
			Preconditions.checkExpressionNotNull(format12, Preconditions.resolve(""));
		} else if (sixthLevel > 1.0f) {
			format12 = String.format(Locale.getDefault(), Preconditions.resolve(""),
					Arrays.copyOf(new Object[]{Integer.valueOf((int) sixthLevel)}, 1));
			Preconditions.checkExpressionNotNull(format12, Preconditions.resolve(""));
		} else {
			format12 = String.format(Locale.getDefault(), Preconditions.resolve(""),
					Arrays.copyOf(new Object[]{Float.valueOf(sixthLevel)}, 1));
			Preconditions.checkExpressionNotNull(format12, Preconditions.resolve(""));
		}
		textView7.setText(format12);
		binding.sixthIndicator.setBackgroundResource(getLevelProvider().iconFor((int) sixthLevel));
		// The card becomes visible only after every view above has been filled.
		showCard();
	}

	/**
	 * Kotlin's default lazy initializes under a lock, so the config is built once and every later
	 * call returns the same instance.
	 */
	public final WeatherThemeConfig getLevelProvider() {
		Lazy lazy = levelProvider;
		return (WeatherThemeConfig) lazy.getValue();
	}

    /**
     * Both aliases equal TYPE, which is 0.
     */
    public static final int CLASS_INIT = TYPE;
    public static final int VIEW_TYPE = TYPE;

	/**
	 * Visibility 0 is View.VISIBLE; INVISIBLE and GONE both count as not shown.
	 */
	public final boolean isShown() {
		return this.itemView.getVisibility() == 0;
	}

	/**
	 * Returns exactly the visibility check of isShown.
	 */
	public final boolean isStale() {
		return isShown();
	}

	/**
	 * Only makes the card visible; it does not re-read either model or redraw any view.
	 */
	public final void refreshAqi() {
		show();
	}

	public final void showCard() {
		show();
	}

	/**
	 * Delegates to the base getString; the row click handlers reach it through AqiViewHolder.this.
	 */
	public final String getString2(int resId) {
		return getString(resId);
	}
}
