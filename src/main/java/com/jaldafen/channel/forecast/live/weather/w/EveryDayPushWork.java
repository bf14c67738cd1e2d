/*
 * A background worker that posts a daily weather notification. pushDaily compares today's
 * formatted date with the day stored under LAST_PUSH_DAY_KEY. It then picks a location key from
 * the saved location, from the device position, or from the custom location, in that order. Next
 * it blocks on CollectWeatherData, which fetches three models in parallel; when all three are
 * present, ShowNotificationIfReady calls showNotification to build and post the views. The day key
 * is written only inside showNotification, so a run in which a fetch fails leaves the key
 * unchanged and a later run tries again.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import androidx.core.app.NotificationManagerCompat;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import kotlin.collections.CollectionsKt;
import errors.ExceptionUtils;

import app.ads.DensityUtils;
import app.ads.LocalizedDateFormatter;

import kotlin.jvm.functions.Function2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.AirAndPollenItemModel;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.daily.HalfDayModel;
import androidx.arch.cx.weather.data.model.daily.TemperatureModel;
import androidx.arch.cx.weather.data.model.hourly.Wind2Model;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.arch.cx.weather.data.model.location.TimeZoneModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import formatting.WindFormatter;
import app.location.LocationProvider;
import app.base.AppPreferences;
import app.weather.repository.WeatherApiService;
import app.weather2.Resource;
import app.weather2.WeatherIconMapper;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.base.BaseWorker;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import kotlin.Unit;

import storage.PreferenceStore;


import androidx.core.app.NotificationCompat.Builder;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;

/** Push alert for weather update. */
public final class EveryDayPushWork extends BaseWorker {

	/**
	 * Serves as the channel id, the channel's visible name and the builder's channel, so all three
	 * places share this one value.
	 */
	public static final String CHANNEL_ID = Preconditions.j("");

	public final Context context;
	/**
	 * Taken from the Koin container once per worker instance; the fetch coroutines reach it
	 * through their work reference.
	 */
	public final WeatherApiService weatherRepository;

	public EveryDayPushWork(Context appContext, WorkerParameters params) {
		super(appContext, params);
		Preconditions.f(appContext, Preconditions.j(""));
		Preconditions.f(params, Preconditions.j(""));
		this.context = appContext;
		weatherRepository = (WeatherApiService) App.Companion.getKoin().get(Reflection.getOrCreateKotlinClass(WeatherApiService.class), null, null);
	}

	@Override
	public final ListenableWorker.Result doWork() {
		try {
			return pushDaily();
		} catch (InterruptedException e) {
			// sneakyThrow never returns; the throw keyword only lets Java's flow rules treat this
			// line as the end of the method.
			throw sneakyThrow(e);
		}
	}

	/** doWork's body: Kotlin's runBlocking may throw InterruptedException, which doWork passes on unchecked. */
	public final ListenableWorker.Result pushDaily() throws InterruptedException {
		// Uses the device's default time zone; it is checked against the value that
		// showNotification stores under LAST_PUSH_DAY_KEY.
		String currentDay = LocalizedDateFormatter.formatWithZone(System.currentTimeMillis(), Preconditions.j(""), TimeZone.getDefault().getID());
		AppPreferences prefs = AppPreferences.instance;
		Context ctx = this.context;
		Objects.requireNonNull(prefs);
		Preconditions.f(ctx, Preconditions.j(""));
		prefs.setContext(ctx);
		prefs.setContext(null);
		// Null when no push has been recorded yet.
		String recordedDay = PreferenceStore.instance.getString(AppPreferences.LAST_PUSH_DAY_KEY, null);
		// Already pushed today.
		if (Preconditions.a(currentDay, recordedDay)) {
			ListenableWorker.Result.Success result = new ListenableWorker.Result.Success();
			Preconditions.j("");
			return result;
		}
		// Wrapped in an ObjectRef because the local coroutine class below must replace the key,
		// and a plain local variable cannot be assigned from inside it.
		ObjectRef<String> savedLocationId = new ObjectRef<>();
		// A saved location id skips the device-position lookup entirely.
		if ((savedLocationId.element = prefs.getSavedLocationId(this.context)) == null) {
			try {
				// Resolves the location key from the device position.
				@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.EveryDayPushWork$doWork$1$1", f = "EveryDayPushWork.kt", l = {67,
						71}, m = "invokeSuspend")
				final class ResolveLocationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
					// Resume point: 0 before the location request, 1 after getLastLocation
					// returns, 2 after the coordinates lookup returns.
					public int label;

					public ResolveLocationCoroutine(Continuation<? super ResolveLocationCoroutine> continuation) {
						super(2, (Continuation) continuation);
					}

					@Override
					public final Object invokeSuspend(Object result) {
						CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
						int label = this.label;
						resolved: {
							// At label 2 the coordinates result is already in result, so control
							// jumps to the Resource handling; label 1 falls through to the
							// Location handling instead.
							if (label != 0) {
								if (label != 1) {
									if (label != 2) {
										throw new IllegalStateException(Preconditions.j(""));
									}
									ResultKt.throwOnFailure(result);
									break resolved;
								}
								ResultKt.throwOnFailure(result);
							} else {
								ResultKt.throwOnFailure(result);
								LocationProvider provider = LocationProvider.instance;
								this.label = 1;
								result = provider.getLastLocation(true, this);
								// If the call suspends, the coroutine returns here and is later
								// re-entered under label 1, with the location as its result.
								if (result == suspended) {
									return suspended;
								}
							}
							Location location = (Location) result;
							// With no last known location the key stays null, and the custom
							// location below is tried instead.
							if (location == null) {
								return Unit.INSTANCE;
							}
							WeatherApiService apiService = EveryDayPushWork.this.weatherRepository;
							double latitude = location.getLatitude();
							double longitude = location.getLongitude();
							this.label = 2;
							result = apiService.getCurrentConditionsByCoordinates(latitude, longitude, this);
							if (result == suspended) {
								return suspended;
							}
						}
						Resource resource = (Resource) result;
						// The key is taken from the position's key field only on success; an
						// unsuccessful lookup or a null position leaves it null.
						if (EveryDayPushWork.this.isSuccess(resource)) {
							GeoPositionModel position = (GeoPositionModel) resource.data;
							savedLocationId.element = position != null ? position.key : null;
						}
						return Unit.INSTANCE;
					}

					@Override
					public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
						// A new instance starts at label 0; the scope value is dropped because
						// this body never uses it.
						return (Continuation<Unit>) (Continuation) new ResolveLocationCoroutine((Continuation) continuation);
					}

					@Override
					public final Object invoke(Object value, Object continuation) {
						return ((ResolveLocationCoroutine) (Object) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
					}
				}
				// Blocks this worker thread until the lookup finishes; anything it throws,
				// including an interruption, lands in the catch below.
				BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ResolveLocationCoroutine(null));
			} catch (Throwable e) {
				// Failures are reported to Crashlytics and then swallowed, so the run still goes
				// on to the custom location.
				String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
				Preconditions.f(message, Preconditions.j(""));
				// Each report sits in its own try block, so a Crashlytics failure can neither stop
				// the other report nor fail the worker.
				try {
					CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
					Objects.requireNonNull(core);
					// Submitted to the controller's background worker together with the
					// milliseconds elapsed since the core's start time.
					long elapsed = System.currentTimeMillis() - core.startTime;
					CrashlyticsController controller = core.controller;
					controller.backgroundWorker.submit(new ReportTask(controller, elapsed, message));
				} catch (Throwable ignored) {}
				Preconditions.j("");
				try {
					FirebaseCrashlytics.getInstance().recordException(e);
				} catch (Throwable ignored) {}
			}
		}
		// Null and empty are treated alike. For example, a position lookup that produced no key
		// leaves null here, so the custom location from preferences is read instead.
		boolean savedEmpty = savedLocationId.element == null || savedLocationId.element.length() == 0;
		if (savedEmpty) {
			savedLocationId.element = prefs.getCustomLocation(this.context);
		}
		boolean customEmpty = savedLocationId.element == null || savedLocationId.element.length() == 0;
		// If neither source yields a key, no request is made and the run still returns success.
		if (!customEmpty) {
			String locationKey = savedLocationId.element;
			if (locationKey != null) {
				@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.EveryDayPushWork$doWork$2$1", f = "EveryDayPushWork.kt", l = 91, m = "invokeSuspend")
				final class CollectWeatherCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
					/**
					 * 0 before switching to IO, 1 after withContext has returned.
					 */
					public int label;

					public CollectWeatherCoroutine(Continuation<? super CollectWeatherCoroutine> continuation) {
						super(2, (Continuation) continuation);
					}

					@Override
					public final Object invokeSuspend(Object result) {
						CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
						int label = this.label;
						if (label != 0) {
							if (label != 1) {
								throw new IllegalStateException(Preconditions.j(""));
							}
							ResultKt.throwOnFailure(result);
						} else {
							ResultKt.throwOnFailure(result);
							// withContext resumes only when CollectWeatherData and the three
							// requests it starts have all completed, so the blocking call below
							// waits for the whole fetch, including any notification.
							CoroutineDispatcher dispatcher = Dispatchers.getIO();
							CollectWeatherData block = new CollectWeatherData(EveryDayPushWork.this, locationKey, null);
							this.label = 1;
							result = BuildersKt.withContext(dispatcher, block, this);
							if (result == suspended) {
								return suspended;
							}
						}
						// The value is the Deferred of the last request that CollectWeatherData
						// returned.
						return result;
					}

					@Override
					public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
						return (Continuation<Unit>) (Continuation) new CollectWeatherCoroutine((Continuation) continuation);
					}

					@Override
					public final Object invoke(Object value, Object continuation) {
						return ((CollectWeatherCoroutine) (Object) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
					}
				}
				// An exception thrown by a request propagates out of runBlocking, and from there
				// out of doWork.
				Deferred deferred = (Deferred) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CollectWeatherCoroutine(null));
			}
		}
		ListenableWorker.Result.Success result2 = new ListenableWorker.Result.Success();
		Preconditions.j("");
		return result2;
	}

	/**
	 * Runs from ShowNotificationIfReady once all three models are set. It stores today's day
	 * before building any view, so a failure later in this method still counts the day as pushed.
	 */
	public static final void showNotification(EveryDayPushWork work, GeoPositionModel geoPositionModel, CurrentConditionsModel conditions, ForecastsDailyModel forecastsDaily) {
		Objects.requireNonNull(work);
		// Notification channels exist only from API 26; on older versions the channel id given to
		// the builder is ignored.
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, 3);
			channel.enableLights(false);
			channel.setLightColor(-16711936);
			channel.setShowBadge(false);
			channel.setSound(null, null);
			channel.setVibrationPattern(null);
			channel.enableVibration(false);
			channel.enableLights(false);
			channel.setLockscreenVisibility(-1);
			App.KoinHolder koinHolder = App.Companion;
			Context context = App.instance;
			Preconditions.c(context);
			Object obj = context.getSystemService(NotificationManager.class);
			Preconditions.d(obj, Preconditions.j(""));
			((NotificationManager) obj).createNotificationChannel(channel);
		}
		String currentTime = LocalizedDateFormatter.formatWithZone(System.currentTimeMillis(), Preconditions.j(""), TimeZone.getDefault().getID());
		Preconditions.e(currentTime, Preconditions.j(""));
		AppPreferences prefs = AppPreferences.instance;
		Context ctx = work.context;
		Objects.requireNonNull(prefs);
		Preconditions.f(ctx, Preconditions.j(""));
		Preconditions.j("");
		prefs.setContext(ctx);
		prefs.setContext(null);
		PreferenceStore.instance.putString(AppPreferences.LAST_PUSH_DAY_KEY, currentTime);
		// Day or night comes from the current conditions, not from the forecast, and it chooses
		// colors, halves, icons and labels throughout this method.
		boolean isDay = conditions.isDayTime;
		// Collapsed layout: shows only the first forecast entry, with its day half by day and its
		// night half at night.
		RemoteViews smallView = new RemoteViews(work.context.getPackageName(), R.layout.hp);
		ArrayList<DailyForecastsItemModel> daily = forecastsDaily.dailyForecasts;
		// Null when the list is null or empty; every later read from it then falls back to 0 or an
		// empty string.
		DailyForecastsItemModel firstDay = daily != null ? (DailyForecastsItemModel) CollectionsKt.firstOrNull(daily) : null;
		// Background strip as wide as the screen in pixels and 64 dp tall, filled with one of two
		// colors chosen by isDay.
		smallView.setImageViewBitmap(R.id.m1, work.createColorBitmap(work.context.getResources().getDisplayMetrics().widthPixels, DensityUtils.dpToPx(work.context, 64.0f), Color.parseColor(isDay ? Preconditions.j("") : Preconditions.j(""))));
		// epochDate is in seconds and is multiplied by 1000 for milliseconds; for example, 86400
		// becomes 86400000. With no first entry, 0 is formatted instead.
		long value = firstDay != null ? firstDay.epochDate : 0;
		TimeZoneModel timeZoneModelD = geoPositionModel.timeZone;
		// Uses the location's own time zone name when it has one, else the device default, so the
		// weekday follows the forecast place.
		String zoneId1 = timeZoneModelD != null ? timeZoneModelD.name : null;
		String dayDate = LocalizedDateFormatter.getDayOfWeekName(value * 1000, zoneId1 != null ? zoneId1 : TimeZone.getDefault().getID());
		int dayNum = R.id.a3k;
		smallView.setTextViewText(dayNum, dayDate);
		long value2 = firstDay != null ? firstDay.epochDate : 0;
		TimeZoneModel timeZoneModel1 = geoPositionModel.timeZone;
		String zoneId2 = timeZoneModel1 != null ? timeZoneModel1.name : null;
		// Uses the same epoch and zone fallback, formatted together with the update interval label
		// from preferences.
		String updateTimeText = LocalizedDateFormatter.formatInZone(value2 * 1000, zoneId2 != null ? zoneId2 : TimeZone.getDefault().getID(), prefs.getUpdateIntervalLabel(work.context));
		int updateTimeId = R.id.a3n;
		smallView.setTextViewText(updateTimeId, updateTimeText);
		HalfDayModel daily2 = isDay ? firstDay != null ? firstDay.day : null : firstDay != null ? firstDay.night : null;
		WeatherIconMapper weatherIconMapper = WeatherIconMapper.instance;
		int icon = daily2 != null ? daily2.icon : 0;
		// Icon code 0 is passed when there is no half-day data; the mapper decides what it shows.
		smallView.setImageViewResource(R.id.n6, weatherIconMapper.getIconRes(icon, isDay));
		String shortPhrase = daily2 != null ? daily2.shortPhrase : null;
		if (shortPhrase == null) {
			shortPhrase = "";
		}
		smallView.setTextViewText(R.id.a3g, shortPhrase);
		Locale locale = Locale.getDefault();
		String format = Preconditions.j("");
		Object[] objArr = {Integer.valueOf(daily2 != null ? daily2.precipitationProbability : 0)};
		String probText = String.format(locale, format, Arrays.copyOf(objArr, objArr.length));
		Preconditions.e(probText, Preconditions.j(""));
		int probId = R.id.a1b;
		smallView.setTextViewText(probId, probText);
		String cityName = geoPositionModel.localizedName;
		int cityNameId = R.id.zc;
		smallView.setTextViewText(cityNameId, cityName);
		Locale locale2 = Locale.getDefault();
		String format2 = Preconditions.j("");
		TemperatureModel temperature;
		// The assignment inside the condition reads temperature only after firstDay is known to be
		// non-null; a missing temperature shows 0.
		Object[] objArr2 = {Integer.valueOf(firstDay != null && (temperature = firstDay.temperature) != null ? temperature.getMaxTemperature() : 0)};
		String tempMaxStr = String.format(locale2, format2, Arrays.copyOf(objArr2, objArr2.length));
		Preconditions.e(tempMaxStr, Preconditions.j(""));
		int tempMaxId = R.id.a2c;
		smallView.setTextViewText(tempMaxId, tempMaxStr);
		Locale locale3 = Locale.getDefault();
		String format3 = Preconditions.j("");
		TemperatureModel temperature2;
		Object[] objArr3 = {Integer.valueOf(firstDay != null && (temperature2 = firstDay.temperature) != null ? temperature2.getMinTemperature() : 0)};
		String tempMinStr = String.format(locale3, format3, Arrays.copyOf(objArr3, objArr3.length));
		Preconditions.e(tempMinStr, Preconditions.j(""));
		int tempMinId = R.id.a2f;
		smallView.setTextViewText(tempMinId, tempMinStr);
		// Expanded layout: two columns, each describing one half day.
		RemoteViews largeView = new RemoteViews(work.context.getPackageName(), R.layout.ho);
		ArrayList<DailyForecastsItemModel> daily3 = forecastsDaily.dailyForecasts;
		// Picks the entry for the second column: by day the same first entry, at night the next
		// one. With entries D0 and D1 at night, the columns show D0's night and D1's day; by day
		// they show D0's day and D0's night. At night with a single entry, getOrNull returns null,
		// so the second column shows zeros and empty text.
		DailyForecastsItemModel second = null;
		if (isDay) {
			if (daily3 != null) {
				second = (DailyForecastsItemModel) CollectionsKt.firstOrNull(daily3);
			}
		} else if (daily3 != null) {
			second = (DailyForecastsItemModel) CollectionsKt.getOrNull(daily3, 1);
		}
		DailyForecastsItemModel first2 = daily3 != null ? (DailyForecastsItemModel) CollectionsKt.firstOrNull(daily3) : null;
		HalfDayModel largeHalf = isDay ? (first2 != null ? first2.day : null) : (first2 != null ? first2.night : null);
		HalfDayModel largeHalfSecond = isDay ? (first2 != null ? first2.night : null) : (second != null ? second.day : null);
		largeView.setImageViewBitmap(R.id.m2, work.createColorBitmap(work.context.getResources().getDisplayMetrics().widthPixels, DensityUtils.dpToPx(work.context, 64.0f), Color.parseColor(isDay ? Preconditions.j("") : Preconditions.j(""))));
		long epoch = firstDay != null ? firstDay.epochDate : 0;
		TimeZoneModel timeZoneModelD2 = geoPositionModel.timeZone;
		String zoneId3 = timeZoneModelD2 != null ? timeZoneModelD2.name : null;
		String bigDayDate = LocalizedDateFormatter.getDayOfWeekName(epoch * 1000, zoneId3 != null ? zoneId3 : TimeZone.getDefault().getID());
		int bigDayNum = R.id.a3l;
		largeView.setTextViewText(bigDayNum, bigDayDate);
		long value3 = firstDay != null ? firstDay.epochDate : 0;
		TimeZoneModel timeZoneModel2 = geoPositionModel.timeZone;
		String zoneId4 = timeZoneModel2 != null ? timeZoneModel2.name : null;
		String updateTimeText2 = LocalizedDateFormatter.formatInZone(value3 * 1000, zoneId4 != null ? zoneId4 : TimeZone.getDefault().getID(), prefs.getUpdateIntervalLabel(work.context));
		int bigUpdateId = R.id.a3o;
		largeView.setTextViewText(bigUpdateId, updateTimeText2);
		String cityName2 = geoPositionModel.localizedName;
		int bigCityId = R.id.zd;
		largeView.setTextViewText(bigCityId, cityName2);
		// The first column's label resource follows isDay, and the second column uses the same two
		// resources in the opposite order.
		String label = work.context.getResources().getString(isDay ? 2131886475 : R.string.qn);
		int label2Id = R.id.zt;
		largeView.setTextViewText(label2Id, label);
		HalfDayModel halfDayModel = largeHalf;
		int icon2 = halfDayModel != null ? halfDayModel.icon : 0;
		int mappedIcon = weatherIconMapper.getIconRes(icon2, isDay);
		int iconId = R.id.n7;
		largeView.setImageViewResource(iconId, mappedIcon);
		String shortPhrase2 = halfDayModel != null ? halfDayModel.shortPhrase : null;
		if (shortPhrase2 == null) {
			shortPhrase2 = "";
		}
		largeView.setTextViewText(R.id.a3h, shortPhrase2);
		Locale locale4 = Locale.getDefault();
		String format4 = Preconditions.j("");
		Object[] objArr4 = {Integer.valueOf(halfDayModel != null ? halfDayModel.precipitationProbability : 0)};
		String bigProbText = String.format(locale4, format4, Arrays.copyOf(objArr4, objArr4.length));
		Preconditions.e(bigProbText, Preconditions.j(""));
		largeView.setTextViewText(R.id.a1c, bigProbText);
		// By day the air line is filled and both of its views are set to 0; at night both are set
		// to 8, and no text is put in them.
		if (isDay) {
			// Text of the matching air and pollen entry of the first day, if any.
			String airName = "";
			List<AirAndPollenItemModel> airList = firstDay != null ? firstDay.airAndPollen : null;
			if (airList != null) {
				for (AirAndPollenItemModel airItem : airList) {
					// Names are lowercased with Locale.ROOT, so the match does not depend on the
					// device locale. The break keeps the first match, and no match leaves an empty
					// string.
					String itemName = airItem.name.toLowerCase(Locale.ROOT);
					Preconditions.e(itemName, Preconditions.j(""));
					String targetAirName = Preconditions.j("").toLowerCase(Locale.ROOT);
					Preconditions.e(targetAirName, Preconditions.j(""));
					if (TextUtils.equals(itemName, targetAirName)) {
						airName = String.format(Locale.getDefault(), Preconditions.j(""),
								Arrays.copyOf(new Object[]{Integer.valueOf(airItem.value), airItem.category}, 2));
						Preconditions.e(airName, Preconditions.j(""));
						break;
					}
				}
			}
			largeView.setTextViewText(R.id.a32, airName);
			largeView.setViewVisibility(R.id.a34, 0);
			largeView.setViewVisibility(R.id.a32, 0);
		} else {
			largeView.setViewVisibility(R.id.a34, 8);
			largeView.setViewVisibility(R.id.a32, 8);
		}
		Locale locale5 = Locale.getDefault();
		String format5 = Preconditions.j("");
		Wind2Model wind;
		// Three values: the formatted speed, a description from preferences, and the direction
		// text, which is empty when there is no wind.
		Object[] objArr5 = {WindFormatter.instance.formatWindSpeed(halfDayModel != null ? halfDayModel.wind : null), AppPreferences.instance.getWind2Description(work.context, halfDayModel != null ? halfDayModel.wind : null), halfDayModel != null && (wind = halfDayModel.wind) != null ? wind.getDirectionText() : ""};
		String windText = String.format(locale5, format5, Arrays.copyOf(objArr5, objArr5.length));
		Preconditions.e(windText, Preconditions.j(""));
		largeView.setTextViewText(R.id.a3y, windText);
		Locale locale6 = Locale.getDefault();
		String format6 = Preconditions.j("");
		Object[] objArr6 = {Integer.valueOf(firstDay != null ? firstDay.getTemperatureDisplay() : 0)};
		String tempText = String.format(locale6, format6, Arrays.copyOf(objArr6, objArr6.length));
		Preconditions.e(tempText, Preconditions.j(""));
		int tempViewId = R.id.a26;
		largeView.setTextViewText(tempViewId, tempText);
		// By day the first pair of temperature views is set to 0 and the night pair to 8. At night
		// the night value is filled first, and then all four views are set to 0.
		if (isDay) {
			largeView.setViewVisibility(R.id.a25, 0);
			largeView.setViewVisibility(R.id.a26, 0);
			largeView.setViewVisibility(R.id.a27, 8);
			largeView.setViewVisibility(R.id.a28, 8);
		} else {
			String nightText = String.format(Locale.getDefault(), Preconditions.j(""),
					Arrays.copyOf(new Object[]{Integer.valueOf(firstDay != null ? firstDay.getNightDisplayValue() : 0)}, 1));
			Preconditions.e(nightText, Preconditions.j(""));
			largeView.setTextViewText(R.id.a28, nightText);
			largeView.setViewVisibility(R.id.a25, 0);
			largeView.setViewVisibility(R.id.a26, 0);
			largeView.setViewVisibility(R.id.a27, 0);
			largeView.setViewVisibility(R.id.a28, 0);
		}
		largeView.setImageViewBitmap(R.id.m3, work.createColorBitmap(work.context.getResources().getDisplayMetrics().widthPixels, DensityUtils.dpToPx(work.context, 64.0f), Color.parseColor(isDay ? Preconditions.j("") : Preconditions.j(""))));
		// The second column's date and temperatures come from the entry picked for it above.
		long epoch2 = second != null ? second.epochDate : 0;
		TimeZoneModel timeZoneModelD3 = geoPositionModel.timeZone;
		String zoneId5 = timeZoneModelD3 != null ? timeZoneModelD3.name : null;
		String bigDayDate2 = LocalizedDateFormatter.getDayOfWeekName(epoch2 * 1000, zoneId5 != null ? zoneId5 : TimeZone.getDefault().getID());
		int bigDayNum2 = R.id.a3m;
		largeView.setTextViewText(bigDayNum2, bigDayDate2);
		long value4 = second != null ? second.epochDate : 0;
		TimeZoneModel timeZoneModel3 = geoPositionModel.timeZone;
		String zoneId6 = timeZoneModel3 != null ? timeZoneModel3.name : null;
		String updateTimeText3 = LocalizedDateFormatter.formatInZone(value4 * 1000, zoneId6 != null ? zoneId6 : TimeZone.getDefault().getID(), prefs.getUpdateIntervalLabel(work.context));
		int bigUpdateId2 = R.id.a3p;
		largeView.setTextViewText(bigUpdateId2, updateTimeText3);
		String label3 = work.context.getResources().getString(isDay ? R.string.qn : 2131886475);
		int label3Id = R.id.zu;
		largeView.setTextViewText(label3Id, label3);
		HalfDayModel halfDayModel2 = largeHalfSecond;
		int icon3 = halfDayModel2 != null ? halfDayModel2.icon : 0;
		int mappedIcon2 = WeatherIconMapper.instance.getIconRes(icon3, isDay);
		int iconId2 = R.id.n8;
		largeView.setImageViewResource(iconId2, mappedIcon2);
		String shortPhrase3 = halfDayModel2 != null ? halfDayModel2.shortPhrase : null;
		if (shortPhrase3 == null) {
			shortPhrase3 = "";
		}
		largeView.setTextViewText(R.id.a3i, shortPhrase3);
		Locale locale7 = Locale.getDefault();
		String format7 = Preconditions.j("");
		Object[] objArr7 = {Integer.valueOf(halfDayModel2 != null ? halfDayModel2.precipitationProbability : 0)};
		String bigProbText2 = String.format(locale7, format7, Arrays.copyOf(objArr7, objArr7.length));
		Preconditions.e(bigProbText2, Preconditions.j(""));
		largeView.setTextViewText(R.id.a1d, bigProbText2);
		// The second column's air line also appears only by day. Since second is then the first
		// entry, reading firstDay gives the same list.
		if (isDay) {
			String airName2 = "";
			List<AirAndPollenItemModel> airList2 = firstDay != null ? firstDay.airAndPollen : null;
			if (airList2 != null) {
				for (AirAndPollenItemModel airItem : airList2) {
					String itemName = airItem.name.toLowerCase(Locale.ROOT);
					Preconditions.e(itemName, Preconditions.j(""));
					String targetAirName2 = Preconditions.j("").toLowerCase(Locale.ROOT);
					Preconditions.e(targetAirName2, Preconditions.j(""));
					if (TextUtils.equals(itemName, targetAirName2)) {
						airName2 = String.format(Locale.getDefault(), Preconditions.j(""),
								Arrays.copyOf(new Object[]{Integer.valueOf(airItem.value), airItem.category}, 2));
						Preconditions.e(airName2, Preconditions.j(""));
						break;
					}
				}
			}
			largeView.setTextViewText(R.id.a33, airName2);
			largeView.setViewVisibility(R.id.a35, 0);
			largeView.setViewVisibility(R.id.a33, 0);
		} else {
			largeView.setViewVisibility(R.id.a35, 8);
			largeView.setViewVisibility(R.id.a33, 8);
		}
		Locale locale8 = Locale.getDefault();
		String format8 = Preconditions.j("");
		Wind2Model wind2;
		Object[] objArr8 = {WindFormatter.instance.formatWindSpeed(halfDayModel2 != null ? halfDayModel2.wind : null), AppPreferences.instance.getWind2Description(work.context, halfDayModel2 != null ? halfDayModel2.wind : null), halfDayModel2 != null && (wind2 = halfDayModel2.wind) != null ? wind2.getDirectionText() : ""};
		String windText2 = String.format(locale8, format8, Arrays.copyOf(objArr8, objArr8.length));
		Preconditions.e(windText2, Preconditions.j(""));
		largeView.setTextViewText(R.id.a3z, windText2);
		Locale locale9 = Locale.getDefault();
		String format9 = Preconditions.j("");
		Object[] objArr9 = {Integer.valueOf(second != null ? second.getTemperatureDisplay() : 0)};
		String tempText2 = String.format(locale9, format9, Arrays.copyOf(objArr9, objArr9.length));
		Preconditions.e(tempText2, Preconditions.j(""));
		int tempText2Id = R.id.a2_;
		largeView.setTextViewText(tempText2Id, tempText2);
		if (isDay) {
			largeView.setViewVisibility(R.id.a29, 0);
			largeView.setViewVisibility(R.id.a2_, 0);
			largeView.setViewVisibility(R.id.a2a, 8);
			largeView.setViewVisibility(R.id.a2b, 8);
		} else {
			String nightText2 = String.format(Locale.getDefault(), Preconditions.j(""),
					Arrays.copyOf(new Object[]{Integer.valueOf(second != null ? second.getNightDisplayValue() : 0)}, 1));
			Preconditions.e(nightText2, Preconditions.j(""));
			largeView.setTextViewText(R.id.a2b, nightText2);
			largeView.setViewVisibility(R.id.a29, 0);
			largeView.setViewVisibility(R.id.a2_, 0);
			largeView.setViewVisibility(R.id.a2a, 0);
			largeView.setViewVisibility(R.id.a2b, 0);
		}
		Builder notificationBuilder = new Builder(work.getApplicationContext(), CHANNEL_ID);
		// The status bar icon comes from the current conditions' icon code, while the layout icons
		// come from the forecast halves.
		int smallIcon = WeatherIconMapper.instance.getIconRes(conditions.weatherIcon, isDay);
		notificationBuilder.setSmallIcon(smallIcon);
		notificationBuilder.setCustomContentView(smallView);
		notificationBuilder.setCustomBigContentView(largeView);
		MainActivity.Companion companion = MainActivity.Companion;
		Context applicationContext = work.getApplicationContext();
		Preconditions.e(applicationContext, Preconditions.j(""));
		String action = Preconditions.j("");
		Intent intent = companion.createIntent(applicationContext, action);
		intent.addFlags(872415232);
		int pendingFlags = Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728;
		PendingIntent pendingIntent = PendingIntent.getActivity(work.getApplicationContext(), 0, intent, pendingFlags);
		notificationBuilder.setPriority(1);
		notificationBuilder.setLargeIcon((Bitmap) null);
		notificationBuilder.setAutoCancel(true);
		notificationBuilder.setContentIntent(pendingIntent);
		// The same PendingIntent is used for the tap action and the full-screen intent, and true
		// asks for high priority.
		notificationBuilder.setFullScreenIntent(pendingIntent, true);
		// Together with setNotificationSilent, this keeps a repost under the same id from
		// sounding.
		notificationBuilder.setOnlyAlertOnce(true);
		notificationBuilder.setNotificationSilent();
		Context applicationContext2 = work.getApplicationContext();
		NotificationManagerCompat compat = NotificationManagerCompat.from(applicationContext2);
		// A fixed id makes each push replace the previous notification instead of adding another
		// one.
		int notificationId = 34;
		compat.notify(notificationId, notificationBuilder.build());
	}

	/** Creates a bitmap of the given size filled with a single color. */
	public final Bitmap createColorBitmap(
			int width, int height, int color) {
		// RGB_565 has no alpha and uses 2 bytes per pixel, so a 1080 by 168 strip takes 362880
		// bytes; a zero or negative size makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(color);
		Preconditions.e(bitmap, Preconditions.j(""));
		return bitmap;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
