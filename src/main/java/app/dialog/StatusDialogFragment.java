/*
 * Shows a five-star rating dialog. onCreateView inflates the layout and gathers its views into a
 * DialogBinding. onViewCreated then records preference flags and a timestamp, tints the
 * background, wires every button and star, and starts a staggered star animation. Star clicks
 * write clickStage and set each touched star's tag to FALSE; AnimationEndListener reads those tags
 * when the last animation ends to decide which star images to reset and whether to reveal the hint
 * image. The close-style buttons either finish the host activity or dismiss the dialog, depending
 * on a boolean argument read lazily through dismissOnlyModeDelegate.
 */
package app.dialog;

import kotlin.LazyKt;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import kotlin.Lazy;
import kotlin.Unit;
import app.ui.binding.DialogBinding;
import kotlin.jvm.functions.Function0;
import app.ads.DensityUtils;
import app.ads.EventTracker;
import app.ads.ViewFinder;
import lambdas.LambdaBase;
import app.base.AppPreferences;
import app.base.MainThread;
import androidx.core.content.ContextCompat;
import storage.PreferenceStore;
import task.DelayedTask;
import text.HtmlText;
import clicks.ClickBinder;
import actions.DelayedActionHelper;
import checks.Preconditions;

/**
 * Extends BaseDialogFragment typed on DialogBinding. The inherited binding field is assigned in
 * onCreateView and read by every handler and by the animation setup after it, so onCreateView has
 * to run first.
 */
public final class StatusDialogFragment extends BaseDialogFragment<DialogBinding> {
   /**
    * Holds the show helper. One instance is created in the static initializer below.
    */
   public static final StatusDialogFragment.Companion Companion;
   /**
    * Saved in onViewCreated so the background tinting can read the root's drawable. It is null
    * until then.
    */
   public View rootView;
   /**
    * Stays 0 until the first star click, which sets it to the star's number, 1 to 5. Each star
    * handler acts only while it is 0 or less, so after one rating every later star click does
    * nothing.
    */
   public int clickStage;
   /**
    * Lazily computed boolean. When true, the close, close-text and cancel actions finish the host
    * activity instead of dismissing only the dialog.
    */
   public final Lazy dismissOnlyModeDelegate;

   static {
      Preconditions.decode("");
      // Created once when the class loads, before any show call can run.
      Companion = new StatusDialogFragment.Companion();
   }

   /**
    * The argument flag is wrapped in a lazy so the arguments bundle is read on first use, not
    * here. Companion.show calls setArguments only after the constructor returns, so reading it in
    * the constructor would see null arguments.
    */
   public StatusDialogFragment() {
      final class ArgumentFlag extends LambdaBase implements Function0 {
         public ArgumentFlag() {
            super(0);
         }

         @Override
         public final Object invoke() {
            // With no arguments bundle the flag is false, so a fragment made without show's bundle
            // dismisses itself rather than finishing its activity.
            Bundle arguments = StatusDialogFragment.this.getArguments();
            return arguments != null ? arguments.getBoolean(Preconditions.decode("")) : false;
         }
      }
      dismissOnlyModeDelegate = (Lazy) LazyKt.lazy(new ArgumentFlag());
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Dialog dialog = getDialog();
      if (dialog != null) {
         // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before the dialog content
         // is set, so it comes before inflating.
         dialog.requestWindowFeature(1);
      }
      Dialog dialog1 = getDialog();
      if (dialog1 != null) {
         Window window = dialog1.getWindow();
         if (window != null) {
            // Clearing the window background leaves the inflated root's own background as the
            // visible frame, and onViewCreated tints that frame.
            window.setBackgroundDrawable(null);
         }
      }
      // Inflated without attaching to group; the dialog attaches the returned root itself.
      View view = inflater.inflate(R.layout.cd, group, false);
      // missingId is updated before each lookup, so when a lookup returns null it still names the
      // first absent view for the exception at the end.
      int missingId = R.id.m7;
      ImageView closeButton = (ImageView) ViewFinder.findView(view, R.id.m7);
      if (closeButton != null) {
         missingId = R.id.mv;
         ImageView star1 = (ImageView) ViewFinder.findView(view, R.id.mv);
         if (star1 != null) {
            missingId = R.id.mw;
            ImageView star2 = (ImageView) ViewFinder.findView(view, R.id.mw);
            if (star2 != null) {
               missingId = R.id.mx;
               ImageView star3 = (ImageView) ViewFinder.findView(view, R.id.mx);
               if (star3 != null) {
                  missingId = R.id.my;
                  ImageView star4 = (ImageView) ViewFinder.findView(view, R.id.my);
                  if (star4 != null) {
                     missingId = R.id.mz;
                     ImageView star5 = (ImageView) ViewFinder.findView(view, R.id.mz);
                     if (star5 != null) {
                        missingId = R.id.n0;
                        ImageView hintImage = (ImageView) ViewFinder.findView(view, R.id.n0);
                        if (hintImage != null) {
                           missingId = R.id.oj;
                           // This view must be present for the binding to be built, but it is not
                           // passed into DialogBinding.
                           if ((LinearLayout) ViewFinder.findView(view, R.id.oj) != null) {
                              missingId = R.id.ok;
                              LinearLayout choiceLayout = (LinearLayout) ViewFinder.findView(view, R.id.ok);
                              if (choiceLayout != null) {
                                 missingId = R.id.ol;
                                 LinearLayout lowScoreLayout = (LinearLayout) ViewFinder.findView(view, R.id.ol);
                                 if (lowScoreLayout != null) {
                                    missingId = R.id.om;
                                    LinearLayout highScoreLayout = (LinearLayout) ViewFinder.findView(view, R.id.om);
                                    if (highScoreLayout != null) {
                                       missingId = R.id.zy;
                                       AndTextView messageText = (AndTextView) ViewFinder.findView(view, R.id.zy);
                                       if (messageText != null) {
                                          missingId = R.id.a1t;
                                          AndTextView closeText = (AndTextView) ViewFinder.findView(view, R.id.a1t);
                                          if (closeText != null) {
                                             missingId = R.id.a1u;
                                             AndTextView feedbackText = (AndTextView) ViewFinder.findView(view, R.id.a1u);
                                             if (feedbackText != null) {
                                                missingId = R.id.a1v;
                                                AndTextView cancelText = (AndTextView) ViewFinder.findView(view, R.id.a1v);
                                                if (cancelText != null) {
                                                   missingId = R.id.a1w;
                                                   AndTextView confirmText = (AndTextView) ViewFinder.findView(view, R.id.a1w);
                                                   if (confirmText != null) {
                                                      missingId = R.id.a1x;
                                                      AndTextView resultText = (AndTextView) ViewFinder.findView(view, R.id.a1x);
                                                      if (resultText != null) {
                                                         missingId = R.id.a1y;
                                                         AndTextView tipText = (AndTextView) ViewFinder.findView(view, R.id.a1y);
                                                         if (tipText != null) {
                                                            // The layout's root is expected to be a
                                                            // RelativeLayout; any other root type makes this
                                                            // cast throw ClassCastException.
                                                            RelativeLayout root = (RelativeLayout) view;
                                                            // DialogBinding takes the root and seventeen views
                                                            // by position. Many share a type, so swapping two
                                                            // arguments would compile and silently cross their
                                                            // fields.
                                                            binding = new DialogBinding(root, closeButton, star1, star2, star3, star4, star5, hintImage, choiceLayout, lowScoreLayout, highScoreLayout, messageText, closeText, feedbackText, cancelText, confirmText, resultText, tipText);
                                                            return root;
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null. For example, if R.id.mz is absent, missingId
      // still holds R.id.mz, and the message ends with that id's full resource name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException(Preconditions.decode("").concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      // Stored before the tinting below, which reads its background through this field.
      rootView = view;
      AppPreferences.TimestampStore timestampStore = AppPreferences.TimestampStore.instance;
      // The shared flag is set to true and migration is ensured before the flag is written to the
      // shared PreferenceStore under keyFetchDone.
      AppPreferences.TimestampStore.initialized = true;
      AppPreferences preferences = AppPreferences.INSTANCE;
      GradientDrawable drawable = null;
      preferences.ensureMigrated(null);
      PreferenceStore.shared.putBoolean(AppPreferences.TimestampStore.keyFetchDone, AppPreferences.TimestampStore.initialized);
      // Stores the current wall-clock time in milliseconds as the last fetch time.
      timestampStore.setLastFetchTime(System.currentTimeMillis());
      DialogBinding current = binding;
      TextView messageText;
      if (current != null) {
         messageText = current.messageText;
      } else {
         messageText = null;
      }
      int index = 0;
      if (messageText != null) {
         String string = getString(R.string.sy);
         // The string resource is parsed as HTML so any markup in it shows as styled text instead
         // of raw tags.
         Spanned spanned = HtmlText.parse(string);
         messageText.setText(spanned);
      }
      // Distance unit index 1 gets a 1dp stroke in a colour parsed from a string plus an
      // R.color.ue fill. Every other index uses R.color.uf for both stroke and fill.
      // Color.parseColor throws IllegalArgumentException if the string is not a valid colour.
      if (preferences.getDistanceUnitIndex() == 1) {
         View root = rootView;
         if ((root != null ? root.getBackground() : null) != null) {
            View backgroundOwner = rootView;
            Drawable background;
            if (backgroundOwner != null) {
               background = backgroundOwner.getBackground();
            } else {
               background = null;
            }
            // Only a GradientDrawable can take a stroke and fill here. Any other background, or
            // none, leaves drawable null and skips tinting.
            if (background instanceof GradientDrawable) {
               drawable = (GradientDrawable) background;
            }
         }
         if (drawable != null) {
            App app = App.instance;
            // The stroke width is 1dp converted to pixels for the app's screen density.
            drawable.setStroke(DensityUtils.dpToPx(app, 1.0F), Color.parseColor(Preconditions.decode("")));
         }
         if (drawable != null) {
            App app = App.instance;
            drawable.setColor(ContextCompat.getColor(app, R.color.ue));
         }
      } else {
         View root = rootView;
         if ((root != null ? root.getBackground() : null) != null) {
            View backgroundOwner = rootView;
            Drawable background;
            if (backgroundOwner != null) {
               background = backgroundOwner.getBackground();
            } else {
               background = null;
            }
            if (background instanceof GradientDrawable) {
               drawable = (GradientDrawable) background;
            }
         }
         if (drawable != null) {
            App app = App.instance;
            // Same 1dp stroke as the other branch, but coloured from a resource instead of a
            // parsed string.
            int strokeWidth = DensityUtils.dpToPx(app, 1.0F);
            App strokeApp = App.instance;
            drawable.setStroke(strokeWidth, ContextCompat.getColor(strokeApp, R.color.uf));
         }
         if (drawable != null) {
            App app = App.instance;
            drawable.setColor(ContextCompat.getColor(app, R.color.uf));
         }
      }
      current = binding;
      if (current != null) {
         ImageView closeButton = current.closeButton;
         if (closeButton != null) {
            final class CloseClick extends LambdaBase implements Function0 {
               @Override
               public final Object invoke() {
                  // In dismiss-only mode the host activity is finished, which takes the dialog
                  // with it. Otherwise only the dialog goes, using the state-loss variant so it
                  // does not throw once the fragment state has been saved.
                  if (StatusDialogFragment.isDismissOnlyMode(StatusDialogFragment.this)) {
                     Activity activity = StatusDialogFragment.this.getActivity();
                     if (activity != null) {
                        activity.finish();
                     }
                  } else {
                     StatusDialogFragment.this.dismissAllowingStateLoss();
                  }
                  return Unit.INSTANCE;
               }

               public CloseClick() {
                  super(0);
               }
            }
            ClickBinder.bind(closeButton, new CloseClick());
         }
      }
      current = binding;
      // The star handlers share one shape: stars 1 to 4 show a low-score result, star 5 shows the
      // high-score layout. Each sets clickStage first, so the first click blocks the others.
      if (current != null) {
         ImageView star1 = current.star1;
         if (star1 != null) {
            final class FirstStarClick extends LambdaBase implements Function0 {
               @Override
               public final Object invoke() {
                  StatusDialogFragment fragment = StatusDialogFragment.this;
                  // A value of 0 means no star has been chosen yet. Setting clickStage before any
                  // view work keeps a second tap from re-entering, even if a later step throws.
                  if (fragment.clickStage <= 0) {
                     fragment.clickStage = 1;
                     DialogBinding current = fragment.binding;
                     View layout = null;
                     ImageView hint;
                     if (current != null) {
                        hint = current.hintImage;
                     } else {
                        hint = null;
                     }
                     if (hint != null) {
                        // 8 is View.GONE and 0 is View.VISIBLE. The intro hint, message and tip
                        // are removed from layout so the result text can take their place.
                        hint.setVisibility(8);
                     }
                     current = StatusDialogFragment.this.binding;
                     View message;
                     if (current != null) {
                        message = current.messageText;
                     } else {
                        message = null;
                     }
                     if (message != null) {
                        message.setVisibility(8);
                     }
                     current = StatusDialogFragment.this.binding;
                     View tip;
                     if (current != null) {
                        tip = current.tipText;
                     } else {
                        tip = null;
                     }
                     if (tip != null) {
                        tip.setVisibility(8);
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        TextView result = current.resultText;
                        if (result != null) {
                           // The result text depends on the star count: t0 for one star, sz for
                           // two, t1 for three, t2 for four.
                           result.setText(R.string.t0);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     View result;
                     if (current != null) {
                        result = current.resultText;
                     } else {
                        result = null;
                     }
                     if (result != null) {
                        // Shows the result text and the low-score layout; unlike the five-star
                        // path, choiceLayout is left as it is.
                        result.setVisibility(0);
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        layout = current.lowScoreLayout;
                     }
                     if (layout != null) {
                        layout.setVisibility(0);
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star1;
                        if (star != null) {
                           // Stars up to and including the clicked one get the ed image and the
                           // rest get ec. For one star that means star1 is ed and stars 2 to 5 are
                           // ec.
                           star.setImageResource(R.mipmap.ed);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star2;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ec);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star3;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ec);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star4;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ec);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star5;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ec);
                        }
                     }
                     // Tagging the touched stars FALSE tells AnimationEndListener to leave their
                     // images alone and keep the hint hidden, if the click lands before the fifth
                     // star's animation ends.
                     StatusDialogFragment.this.binding.star1.setTag(Boolean.FALSE);
                     // Two analytics events are logged per rating: one with a single name and one
                     // with three string arguments.
                     EventTracker.logEvent(Preconditions.decode(""));
                     EventTracker.logEvent(Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""));
                  }
                  return Unit.INSTANCE;
               }

               public FirstStarClick() {
                  super(0);
               }
            }
            ClickBinder.bind(star1, new FirstStarClick());
         }
      }
      current = binding;
      if (current != null) {
         ImageView star2 = current.star2;
         if (star2 != null) {
            final class SecondStarClick extends LambdaBase implements Function0 {
               @Override
               public final Object invoke() {
                  StatusDialogFragment fragment = StatusDialogFragment.this;
                  if (fragment.clickStage <= 0) {
                     // Same sequence as the one-star handler, but with result text sz and stars 1
                     // and 2 in the ed image.
                     fragment.clickStage = 2;
                     DialogBinding current = fragment.binding;
                     View layout = null;
                     ImageView hint;
                     if (current != null) {
                        hint = current.hintImage;
                     } else {
                        hint = null;
                     }
                     if (hint != null) {
                        hint.setVisibility(8);
                     }
                     current = StatusDialogFragment.this.binding;
                     View message;
                     if (current != null) {
                        message = current.messageText;
                     } else {
                        message = null;
                     }
                     if (message != null) {
                        message.setVisibility(8);
                     }
                     current = StatusDialogFragment.this.binding;
                     View tip;
                     if (current != null) {
                        tip = current.tipText;
                     } else {
                        tip = null;
                     }
                     if (tip != null) {
                        tip.setVisibility(8);
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        TextView result = current.resultText;
                        if (result != null) {
                           result.setText(R.string.sz);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     View result;
                     if (current != null) {
                        result = current.resultText;
                     } else {
                        result = null;
                     }
                     if (result != null) {
                        result.setVisibility(0);
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        layout = current.lowScoreLayout;
                     }
                     if (layout != null) {
                        layout.setVisibility(0);
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star1;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ed);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star2;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ed);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star3;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ec);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star4;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ec);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star5;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ec);
                        }
                     }
                     // Only stars 1 and 2 are tagged FALSE. Stars 3 to 5 keep TRUE and are set to
                     // ec at animation end, which matches the images already set here.
                     View firstStar = StatusDialogFragment.this.binding.star1;
                     Boolean untagged = Boolean.FALSE;
                     firstStar.setTag(untagged);
                     StatusDialogFragment.this.binding.star2.setTag(untagged);
                     EventTracker.logEvent(Preconditions.decode(""));
                     EventTracker.logEvent(Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""));
                  }
                  return Unit.INSTANCE;
               }

               public SecondStarClick() {
                  super(0);
               }
            }
            ClickBinder.bind(star2, new SecondStarClick());
         }
      }
      current = binding;
      if (current != null) {
         ImageView star3 = current.star3;
         if (star3 != null) {
            final class ThirdStarClick extends LambdaBase implements Function0 {
               @Override
               public final Object invoke() {
                  StatusDialogFragment fragment = StatusDialogFragment.this;
                  if (fragment.clickStage <= 0) {
                     // Same sequence with result text t1 and stars 1 to 3 in the ed image.
                     fragment.clickStage = 3;
                     DialogBinding current = fragment.binding;
                     View layout = null;
                     ImageView hint;
                     if (current != null) {
                        hint = current.hintImage;
                     } else {
                        hint = null;
                     }
                     if (hint != null) {
                        hint.setVisibility(8);
                     }
                     current = StatusDialogFragment.this.binding;
                     View message;
                     if (current != null) {
                        message = current.messageText;
                     } else {
                        message = null;
                     }
                     if (message != null) {
                        message.setVisibility(8);
                     }
                     current = StatusDialogFragment.this.binding;
                     View tip;
                     if (current != null) {
                        tip = current.tipText;
                     } else {
                        tip = null;
                     }
                     if (tip != null) {
                        tip.setVisibility(8);
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        TextView result = current.resultText;
                        if (result != null) {
                           result.setText(R.string.t1);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     View result;
                     if (current != null) {
                        result = current.resultText;
                     } else {
                        result = null;
                     }
                     if (result != null) {
                        result.setVisibility(0);
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        layout = current.lowScoreLayout;
                     }
                     if (layout != null) {
                        layout.setVisibility(0);
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star1;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ed);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star2;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ed);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star3;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ed);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star4;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ec);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star5;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ec);
                        }
                     }
                     // Stars 1 to 3 are tagged FALSE so the end listener leaves them filled; stars
                     // 4 and 5 keep TRUE.
                     View firstStar = StatusDialogFragment.this.binding.star1;
                     Boolean untagged = Boolean.FALSE;
                     firstStar.setTag(untagged);
                     StatusDialogFragment.this.binding.star2.setTag(untagged);
                     StatusDialogFragment.this.binding.star3.setTag(untagged);
                     EventTracker.logEvent(Preconditions.decode(""));
                     EventTracker.logEvent(Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""));
                  }
                  return Unit.INSTANCE;
               }

               public ThirdStarClick() {
                  super(0);
               }
            }
            ClickBinder.bind(star3, new ThirdStarClick());
         }
      }
      current = binding;
      if (current != null) {
         ImageView star4 = current.star4;
         if (star4 != null) {
            final class FourthStarClick extends LambdaBase implements Function0 {
               @Override
               public final Object invoke() {
                  StatusDialogFragment fragment = StatusDialogFragment.this;
                  if (fragment.clickStage <= 0) {
                     // Same sequence with result text t2 and stars 1 to 4 in the ed image; only
                     // star 5 is ec.
                     fragment.clickStage = 4;
                     DialogBinding current = fragment.binding;
                     View layout = null;
                     ImageView hint;
                     if (current != null) {
                        hint = current.hintImage;
                     } else {
                        hint = null;
                     }
                     if (hint != null) {
                        hint.setVisibility(8);
                     }
                     current = StatusDialogFragment.this.binding;
                     View message;
                     if (current != null) {
                        message = current.messageText;
                     } else {
                        message = null;
                     }
                     if (message != null) {
                        message.setVisibility(8);
                     }
                     current = StatusDialogFragment.this.binding;
                     View tip;
                     if (current != null) {
                        tip = current.tipText;
                     } else {
                        tip = null;
                     }
                     if (tip != null) {
                        tip.setVisibility(8);
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        TextView result = current.resultText;
                        if (result != null) {
                           result.setText(R.string.t2);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     View result;
                     if (current != null) {
                        result = current.resultText;
                     } else {
                        result = null;
                     }
                     if (result != null) {
                        result.setVisibility(0);
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        layout = current.lowScoreLayout;
                     }
                     if (layout != null) {
                        layout.setVisibility(0);
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star1;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ed);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star2;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ed);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star3;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ed);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star4;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ed);
                        }
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        ImageView star = current.star5;
                        if (star != null) {
                           star.setImageResource(R.mipmap.ec);
                        }
                     }
                     // Stars 1 to 4 are tagged FALSE, leaving star 5 as the only one still tagged
                     // TRUE.
                     View firstStar = StatusDialogFragment.this.binding.star1;
                     Boolean untagged = Boolean.FALSE;
                     firstStar.setTag(untagged);
                     StatusDialogFragment.this.binding.star2.setTag(untagged);
                     StatusDialogFragment.this.binding.star3.setTag(untagged);
                     StatusDialogFragment.this.binding.star4.setTag(untagged);
                     EventTracker.logEvent(Preconditions.decode(""));
                     EventTracker.logEvent(Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""));
                  }
                  return Unit.INSTANCE;
               }

               public FourthStarClick() {
                  super(0);
               }
            }
            ClickBinder.bind(star4, new FourthStarClick());
         }
      }
      current = binding;
      if (current != null) {
         ImageView star5 = current.star5;
         if (star5 != null) {
            final class FifthStarClick extends LambdaBase implements Function0 {
               @Override
               public final Object invoke() {
                  StatusDialogFragment fragment = StatusDialogFragment.this;
                  if (fragment.clickStage <= 0) {
                     // The five-star path leaves the star images and result text unchanged. It
                     // tags all five stars FALSE, so the end listener neither resets images nor
                     // reveals the hint.
                     fragment.clickStage = 5;
                     View firstStar = fragment.binding.star1;
                     Boolean untagged = Boolean.FALSE;
                     firstStar.setTag(untagged);
                     StatusDialogFragment.this.binding.star2.setTag(untagged);
                     StatusDialogFragment.this.binding.star3.setTag(untagged);
                     StatusDialogFragment.this.binding.star4.setTag(untagged);
                     StatusDialogFragment.this.binding.star5.setTag(untagged);
                     DialogBinding current = StatusDialogFragment.this.binding;
                     View layout = null;
                     View choice;
                     if (current != null) {
                        choice = current.choiceLayout;
                     } else {
                        choice = null;
                     }
                     if (choice != null) {
                        // Hides choiceLayout and shows highScoreLayout, while the one-to-four-star
                        // handlers show lowScoreLayout.
                        choice.setVisibility(8);
                     }
                     current = StatusDialogFragment.this.binding;
                     if (current != null) {
                        layout = current.highScoreLayout;
                     }
                     if (layout != null) {
                        layout.setVisibility(0);
                     }
                     EventTracker.logEvent(Preconditions.decode(""));
                     EventTracker.logEvent(Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""));
                  }
                  return Unit.INSTANCE;
               }

               public FifthStarClick() {
                  super(0);
               }
            }
            ClickBinder.bind(star5, new FifthStarClick());
         }
      }
      current = binding;
      if (current != null) {
         AndTextView closeText = current.closeText;
         if (closeText != null) {
            final class CloseTextClick extends LambdaBase implements Function0 {
               @Override
               public final Object invoke() {
                  // Same behaviour as the close button, so both exits depend on the same argument
                  // flag.
                  if (StatusDialogFragment.isDismissOnlyMode(StatusDialogFragment.this)) {
                     Activity activity = StatusDialogFragment.this.getActivity();
                     if (activity != null) {
                        activity.finish();
                     }
                  } else {
                     StatusDialogFragment.this.dismissAllowingStateLoss();
                  }
                  return Unit.INSTANCE;
               }

               public CloseTextClick() {
                  super(0);
               }
            }
            ClickBinder.bind(closeText, new CloseTextClick());
         }
      }
      current = binding;
      if (current != null) {
         AndTextView feedbackText = current.feedbackText;
         if (feedbackText != null) {
            final class FeedbackClick extends LambdaBase implements Function0 {
               @Override
               public final Object invoke() {
                  // The feedback action runs only while the fragment is attached to an activity.
                  // It is given to DelayedActionHelper with the context and a string key.
                  FragmentActivity activity = StatusDialogFragment.this.getActivity();
                  if (activity != null) {
                     DelayedActionHelper.run(StatusDialogFragment.this.getContext(), Preconditions.decode(""), new OpenFeedbackAction(activity));
                  }
                  Handler handler = MainThread.mainHandler;
                  StatusDialogFragment fragment = StatusDialogFragment.this;
                  // DelayedTask with this fragment and code 3 is posted 300 ms later on the main
                  // handler, whether or not an activity was present above.
                  handler.postDelayed(new DelayedTask(fragment, 3), 300L);
                  return Unit.INSTANCE;
               }

               public FeedbackClick() {
                  super(0);
               }
            }
            ClickBinder.bind(feedbackText, new FeedbackClick());
         }
      }
      current = binding;
      if (current != null) {
         AndTextView cancelText = current.cancelText;
         if (cancelText != null) {
            final class CancelTextClick extends LambdaBase implements Function0 {
               @Override
               public final Object invoke() {
                  if (StatusDialogFragment.isDismissOnlyMode(StatusDialogFragment.this)) {
                     Activity activity = StatusDialogFragment.this.getActivity();
                     if (activity != null) {
                        activity.finish();
                     }
                  } else {
                     StatusDialogFragment.this.dismissAllowingStateLoss();
                  }
                  return Unit.INSTANCE;
               }

               public CancelTextClick() {
                  super(0);
               }
            }
            ClickBinder.bind(cancelText, new CancelTextClick());
         }
      }
      current = binding;
      if (current != null) {
         AndTextView confirmText = current.confirmText;
         if (confirmText != null) {
            final class ConfirmClick extends LambdaBase implements Function0 {
               @Override
               public final Object invoke() {
                  // Mirrors the first-show write: it sets the reset flag, ensures migration, and
                  // persists the flag under keyResetDone. It then passes a key and the app to
                  // DensityUtils.handleKey.
                  AppPreferences.TimestampStore.resetRequested = true;
                  AppPreferences.INSTANCE.ensureMigrated(null);
                  PreferenceStore.shared.putBoolean(AppPreferences.TimestampStore.keyResetDone, AppPreferences.TimestampStore.resetRequested);
                  String key = Preconditions.decode("");
                  App app = App.instance;
                  DensityUtils.handleKey(key, app);
                  Handler handler = MainThread.mainHandler;
                  StatusDialogFragment fragment = StatusDialogFragment.this;
                  // Same delayed task as the feedback button: code 3, 300 ms later on the main
                  // handler.
                  handler.postDelayed(new DelayedTask(fragment, 3), 300L);
                  return Unit.INSTANCE;
               }

               public ConfirmClick() {
                  super(0);
               }
            }
            ClickBinder.bind(confirmText, new ConfirmClick());
         }
      }
      Dialog dialog = getDialog();
      if (dialog != null) {
         // Listeners go on the Dialog itself. getDialog returns null when the fragment is not
         // shown as a dialog, so each use is guarded.
         dialog.setOnKeyListener(new BackKeyListener2(this));
      }
      Dialog dialog1 = getDialog();
      if (dialog1 != null) {
         dialog1.setOnCancelListener(new DismissOnCancelListener(this));
      }
      Dialog dialog2 = getDialog();
      if (dialog2 != null) {
         // Turns off cancel-by-back and cancel-by-outside-touch on the Dialog itself.
         dialog2.setCancelable(false);
      }
      // The first four stars animate one after another; the fifth runs its own
      // animation and reveals the hint image once all stars are still untouched.
      ImageView[] views = new ImageView[5];
      // Relies on onCreateView having set binding. Unlike the blocks above, this part does not
      // check it for null.
      DialogBinding stars = binding;
      views[0] = stars.star1;
      views[1] = stars.star2;
      views[2] = stars.star3;
      views[3] = stars.star4;
      views[4] = stars.star5;
      // index is still 0 from its declaration near the top, so the four stars start at offsets 0,
      // 100, 200 and 300 ms.
      for (; index < 4; index++) {
         Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ae);
         animation.setStartOffset(index * 100L);
         ImageView star = views[index];
         // A TRUE tag marks a star as not yet touched by the user; a click handler overwrites it
         // with FALSE.
         star.setTag(Boolean.TRUE);
         star.setImageResource(R.mipmap.ed);
         star.startAnimation(animation);
      }
      Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.a9);
      // The 400 ms offset continues the 100 ms step after star 4. Only this animation has a
      // listener, so the end check runs once, when the fifth star finishes.
      animation.setStartOffset(400L);
      ImageView hintImage = binding.hintImage;
      // The listener receives all five stars plus the hint image it may reveal.
      animation.setAnimationListener(new AnimationEndListener(views, hintImage));
      binding.star5.setTag(Boolean.TRUE);
      binding.star5.setImageResource(R.mipmap.ed);
      binding.star5.startAnimation(animation);
   }

   /**
    * The first call runs the argument lookup in ArgumentFlag; later calls return the cached
    * result. It must not be called before arguments are set, or false is cached for good.
    */
   public static final boolean isDismissOnlyMode(StatusDialogFragment fragment) {
      return (Boolean) fragment.dismissOnlyModeDelegate.getValue();
   }

   /**
    * Runs when the fifth star's animation finishes and settles the star images according to
    * whether the user has already rated.
    */
   public static final class AnimationEndListener implements Animation.AnimationListener {
      public final ImageView[] views;
      public final ImageView target;

      @Override
      public final void onAnimationEnd(Animation animation) {
         // Each star still tagged TRUE is reset to the ec image. Any star with another tag sets
         // untouched to 1, and the hint is shown only if untouched stays 0. With no click, all
         // five reset and the hint appears; after a two-star click, stars 3 to 5 reset, stars 1
         // and 2 keep ed, and the hint stays hidden.
         ImageView[] images = views;
         int untouched = 0;
         for (ImageView view : images) {
            Object tag = view.getTag();
            // A tag that is not a Boolean is treated as null and so does not count as TRUE.
            if (Preconditions.isEqual(tag instanceof Boolean ? (Boolean) tag : null, Boolean.TRUE)) {
               view.setImageResource(R.mipmap.ec);
            } else {
               untouched = 1;
            }
         }
         if (untouched == 0) {
            target.setVisibility(0);
         }
      }

      /**
       * Keeps the array reference it is given, so the elements are read at animation end, not at
       * construction.
       */
      public AnimationEndListener(ImageView[] views, ImageView target) {
         Preconditions.decode("");
         Preconditions.decode("");
         this.views = views;
         this.target = target;
      }

      @Override
      public final void onAnimationRepeat(Animation animation) {
      }

      @Override
      public final void onAnimationStart(Animation animation) {
      }
   }

   /**
    * Entry point for callers. It builds the fragment with its arguments before handing it to the
    * FragmentManager.
    */
   public static final class Companion {
      /**
       * Creates a new fragment on each call, stores a true boolean argument, and shows it under a
       * string tag. Nothing here checks for an existing dialog with that tag, so two calls show
       * two dialogs. DialogFragment.show commits a transaction, which throws IllegalStateException
       * after the manager's state has been saved.
       */
      public final void show(FragmentManager manager) {
         Preconditions.decode("");
         StatusDialogFragment fragment = new StatusDialogFragment();
         Bundle bundle = new Bundle();
         bundle.putBoolean(Preconditions.decode(""), true);
         fragment.setArguments(bundle);
         fragment.show(manager, Preconditions.decode(""));
      }
   }
}
