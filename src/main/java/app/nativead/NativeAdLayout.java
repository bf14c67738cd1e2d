/*
 * Shows one Google Mobile Ads NativeAd inside a layout inflated from the slot's layout id. The
 * constructor inflates that layout as a NativeAdView child and sets up lazy lookups for its asset
 * views. populate registers those views with the NativeAdView, fills them from the ad, picks
 * either a star rating or a store or advertiser line, binds the ad, and destroys the ad shown
 * before it through the slot's NativeAdManager when the two differ. Lookups and the media view are
 * resolved once and cached, so the inflated layout must stay in place.
 */
package app.nativead;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

import ads.NativeAdManager;
import kotlin.jvm.functions.Function0;
import checks.Preconditions;
import kotlin.Lazy;
import model.AdSlot;

public final class NativeAdLayout extends AdSlotLayout {

    /**
     * The ad currently bound; populate compares the next ad with it to decide whether the old one
     * is destroyed, and only replaces it after a pass that did not throw.
     */
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;
    /**
     * Created on the first populate that finds a choices container, then reused by later calls.
     */
    public AdChoicesView adChoicesView;
    public MediaView mediaView;
    /**
     * Cleared after a failed R.id.bk lookup so getMediaView stops searching; once false it stays
     * false and the media view is treated as absent.
     */
    public boolean mediaViewLookupEnabled = true;
    /**
     * Each holder resolves its child view from nativeAdView on first getValue and caches the
     * result, null included, so a view missing from the layout is never searched for again.
     */
    public final Lazy headlineViewHolder;
    public final Lazy bodyViewHolder;
    public final Lazy priceViewHolder;
    public final Lazy storeViewHolder;
    public final Lazy secondaryViewHolder;
    public final Lazy starsViewHolder;
    public final Lazy advertiserViewHolder;
    public final Lazy callActionViewHolder;
    public final Lazy choicesContainerHolder;
    public final Lazy imageIconHolder;

    /**
     * Returns the cached media view, otherwise searches this view's hierarchy; the search reaches
     * the inflated NativeAdView because the constructor adds it as a child.
     */
    private MediaView getMediaView() {
        MediaView mediaView = this.mediaView;
        if (mediaView != null) {
            return mediaView;
        }
        if (mediaViewLookupEnabled) {
            MediaView mediaView2 = findViewById(R.id.bk);
            this.mediaView = mediaView2;
            if (mediaView2 == null) {
                mediaViewLookupEnabled = false;
            }
            return mediaView2;
        }
        return null;
    }

    public NativeAdLayout(Context context, int layoutID, AdSlot adSlot) {
        super(context, layoutID, adSlot);
        Preconditions.message("");
        Preconditions.checkParameter(adSlot, Preconditions.message(""));

        // The lambdas read the nativeAdView field when first evaluated, not when created, so
        // building them before the inflation below works as long as no getter runs before the
        // constructor ends.
        headlineViewHolder = (Lazy) LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                View view = nativeAdView;
                return view != null ? (TextView) view.findViewById(R.id.bi) : null;
            }
        });
        bodyViewHolder = (Lazy) LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                View view = nativeAdView;
                return view != null ? (TextView) view.findViewById(R.id.bd) : null;
            }
        });
        priceViewHolder = (Lazy) LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                View view = nativeAdView;
                return view != null ? (TextView) view.findViewById(R.id.bn) : null;
            }
        });
        storeViewHolder = (Lazy) LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                View view = nativeAdView;
                return view != null ? (TextView) view.findViewById(R.id.bq) : null;
            }
        });
        secondaryViewHolder = (Lazy) LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                View view = nativeAdView;
                return view != null ? (TextView) view.findViewById(R.id.bo) : null;
            }
        });
        starsViewHolder = (Lazy) LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                View view = nativeAdView;
                return view != null ? (RatingBar) view.findViewById(R.id.bp) : null;
            }
        });
        advertiserViewHolder = (Lazy) LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                View view = nativeAdView;
                return view != null ? (TextView) view.findViewById(R.id.bb) : null;
            }
        });
        callActionViewHolder = (Lazy) LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                View view = nativeAdView;
                return view != null ? (TextView) view.findViewById(R.id.be) : null;
            }
        });
        choicesContainerHolder = (Lazy) LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                View view = nativeAdView;
                return view != null ? (ViewGroup) view.findViewById(R.id.bf) : null;
            }
        });
        // With attachToRoot false, inflate returns the layout's root itself, which must be a
        // NativeAdView for the cast to succeed; it is then added to this layout explicitly.
        View inflated = LayoutInflater.from(context)
                .inflate(getLayoutID(), this, false);
        Preconditions.checkCast(inflated, Preconditions.message(""));
        nativeAdView = (NativeAdView) inflated;
        addView(nativeAdView);
        imageIconHolder = (Lazy) LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                View view = nativeAdView;
                return view != null ? (ImageView) view.findViewById(R.id.bc) : null;
            }
        });

    }

    /**
     * Each getter casts the cached lookup; null means the layout has no view with that id, or
     * nativeAdView was null when the lookup first ran.
     */
    private final TextView getHeadlineView() {
        return (TextView) headlineViewHolder.getValue();
    }

    private final TextView getBodyView() {
        return (TextView) bodyViewHolder.getValue();
    }

    private final TextView getPriceView() {
        return (TextView) priceViewHolder.getValue();
    }

    private final TextView getStoreView() {
        return (TextView) storeViewHolder.getValue();
    }

    private final TextView getSecondaryView() {
        return (TextView) secondaryViewHolder.getValue();
    }

    private final RatingBar getStarsView() {
        return (RatingBar) starsViewHolder.getValue();
    }

    private final TextView getAdvertiserView() {
        return (TextView) advertiserViewHolder.getValue();
    }

    private final TextView getCallActionView() {
        return (TextView) callActionViewHolder.getValue();
    }

    private final ViewGroup getChoicesContainer() {
        return (ViewGroup) choicesContainerHolder.getValue();
    }

    private final ImageView getImageIcon() {
        return (ImageView) imageIconHolder.getValue();
    }

    /**
     * Binds ad into the inflated views; isFB changes only how the icon is loaded. Any Exception is
     * printed and swallowed before nativeAd is updated, so the previous ad stays in nativeAd and
     * is not destroyed; an OutOfMemoryError triggers System.gc and likewise leaves nativeAd
     * unchanged.
     */
    public final void populate(NativeAd ad, boolean isFB) {
        View view;
        try {
            // The AdChoices view is created only once; the container is emptied first so the new
            // view sits alone at index 0, and the NativeAdView is told which view it is.
            if (adChoicesView == null && getChoicesContainer() != null) {
                adChoicesView = new AdChoicesView(getContext());
                ViewGroup viewGroup = getChoicesContainer();
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
                ViewGroup viewGroup2 = getChoicesContainer();
                if (viewGroup2 != null) {
                    viewGroup2.addView(adChoicesView, 0);
                }
                NativeAdView nativeAdView = this.nativeAdView;
                if (nativeAdView != null) {
                    nativeAdView.setAdChoicesView(adChoicesView);
                }
            }
            // Every asset view is registered before any text is set, because the steps below read
            // each view back through the NativeAdView getters rather than through the lazy
            // holders.
            MediaView mediaView = this.getMediaView();
            if (mediaView != null && this.nativeAdView != null) {
                NativeAdView adView = this.nativeAdView;
                if (adView != null) {
                    adView.setMediaView(mediaView);
                }
            }

            if (nativeAdView != null) {
                nativeAdView.setHeadlineView(getHeadlineView());
            }
            if (nativeAdView != null) {
                nativeAdView.setBodyView(getBodyView());
            }
            if (nativeAdView != null) {
                nativeAdView.setCallToActionView(getCallActionView());
            }
            if (nativeAdView != null) {
                nativeAdView.setIconView(getImageIcon());
            }
            if (nativeAdView != null) {
                nativeAdView.setPriceView(getPriceView());
            }
            if (nativeAdView != null) {
                nativeAdView.setStoreView(getStoreView());
            }
            if (nativeAdView != null) {
                nativeAdView.setAdvertiserView(getAdvertiserView());
            }

            if (nativeAdView != null) {
                MediaView mediaView2 = nativeAdView.getMediaView();
                if (mediaView2 != null) {
                    // Without media content the media view is hidden so it takes no layout space;
                    // the scale type is set in both cases.
                    if (ad.getMediaContent() != null) {
                        mediaView2.setVisibility(View.VISIBLE);
                        MediaContent mediaContent = ad.getMediaContent();
                        Preconditions.checkNotNull(mediaContent);
                        mediaView2.setMediaContent(mediaContent);
                    } else {
                        mediaView2.setVisibility(View.GONE);
                    }
                    mediaView2.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }

            if (nativeAdView != null) {
                View headlineView = nativeAdView.getHeadlineView();
                if (headlineView != null) {
                    ((TextView) headlineView).setText(ad.getHeadline());
                }
            }

            if (nativeAdView != null) {
                View bodyView = nativeAdView.getBodyView();
                if (bodyView != null) {
                    ((TextView) bodyView).setText(ad.getBody());
                }
            }

            if (nativeAdView != null) {
                View callToAction = nativeAdView.getCallToActionView();
                if (callToAction != null) {
                    ((TextView) callToAction).setText(ad.getCallToAction());
                }
            }

            if (nativeAdView != null) {
                // The icon comes from ad.getIcon() when present, otherwise from the first entry of
                // ad.getImages(); with neither, the icon view keeps whatever visibility and image
                // it already had.
                view = nativeAdView.getIconView();
                if (view != null) {
                    if (ad.getIcon() != null) {
                        View iconView;
                        NativeAd.Image image;
                        NativeAdView nativeAdView = this.nativeAdView;
                        if (nativeAdView != null) {
                            iconView = nativeAdView.getIconView();
                        } else {
                            iconView = null;
                        }
                        if (iconView != null) {
                            Preconditions.message("");
                            iconView.setVisibility(View.VISIBLE);
                        }

                        // Glide loads the Drawable already held by the image object; here the
                        // request is tied to the icon view, while in the fallback branch it is
                        // tied to this layout.
                        RequestBuilder requestBuilder = Glide.with(view)
                                .load(((image = ad.getIcon()) != null) ? image.getDrawable() : null);
                        Preconditions.checkExpression(requestBuilder, Preconditions.message(""));
                        // isFB applies a circle crop and turns off Glide's transition animation;
                        // otherwise the drawable is loaded with default options.
                        if (isFB) {
                            requestBuilder = requestBuilder
                                    .apply(
                                            RequestOptions.circleCropTransform().dontAnimate()
                                    );
                            Preconditions.checkExpression(requestBuilder, Preconditions.message(""));
                        }

                        NativeAdView iconHost = this.nativeAdView;
                        View iconTarget;
                        if (iconHost != null) {
                            iconTarget = iconHost.getIconView();
                        } else {
                            iconTarget = null;
                        }
                        Preconditions.checkCast(iconTarget, Preconditions.message(""));
                        requestBuilder.into(
                                (ImageView) iconTarget
                        );
                    } else {
                        // Fallback when there is no icon: the ad's first image, if any, goes into
                        // the icon view under the same isFB crop rule.
                        List<NativeAd.Image> imageItems = ad.getImages();
                        Preconditions.checkExpression(imageItems, Preconditions.message(""));
                        NativeAd.Image image = CollectionsKt.firstOrNull(imageItems);
                        if (image != null) {
                            View shownIconView;
                            NativeAdView adView = this.nativeAdView;
                            if (adView != null) {
                                shownIconView = adView.getIconView();
                            } else {
                                shownIconView = null;
                            }
                            if (shownIconView != null) {
                                Preconditions.message("");
                                shownIconView.setVisibility(View.VISIBLE);
                            }

                            RequestBuilder requestBuilder = Glide.with(this)
                                    .load(image.getDrawable());
                            Preconditions.checkExpression(requestBuilder, Preconditions.message(""));
                            if (isFB) {
                                requestBuilder = requestBuilder
                                        .apply(
                                                RequestOptions.circleCropTransform().dontAnimate()
                                        );
                                Preconditions.checkExpression(requestBuilder, Preconditions.message(""));
                            }

                            NativeAdView iconHost = this.nativeAdView;
                            View iconTarget;
                            if (iconHost != null) {
                                iconTarget = iconHost.getIconView();
                            } else {
                                iconTarget = null;
                            }
                            Preconditions.checkCast(iconTarget, Preconditions.message(""));
                            requestBuilder.into(
                                    (ImageView) iconTarget
                            );
                        }
                    }
                }
            }

            if (nativeAdView != null) {
                View advertiser = nativeAdView.getAdvertiserView();
                if (advertiser != null) {
                    // When the ad has no advertiser, the headline is shown in that view instead,
                    // and the view is made visible in either case.
                    if (ad.getAdvertiser() != null) {
                        ((TextView) advertiser).setText(ad.getAdvertiser());
                    } else {
                        ((TextView) advertiser).setText(ad.getHeadline());
                    }
                    View shownAdvertiserView;
                    NativeAdView adView = this.nativeAdView;
                    if (adView != null) {
                        shownAdvertiserView = adView.getAdvertiserView();
                    } else {
                        shownAdvertiserView = null;
                    }
                    if (shownAdvertiserView != null) {
                        Preconditions.message("");
                        shownAdvertiserView.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The secondary line shows the store only when there is a store and no advertiser; a
            // non-empty advertiser wins otherwise. The secondary view is registered as the store
            // or the advertiser view to match, replacing the registration made above. Example:
            // store "S" with a null advertiser gives text "S" as the store view; advertiser "A"
            // with any store gives "A" as the advertiser view; both empty leave the text empty and
            // register nothing new.
            String advertiser = ad.getAdvertiser();
            String store = ad.getStore();
            Double starRating = ad.getStarRating();
            String secondaryText = "";
            boolean hasStore = !TextUtils.isEmpty(store);
            if (hasStore && TextUtils.isEmpty(advertiser)) {
                NativeAdView storeHost = this.nativeAdView;
                if (storeHost != null) {
                    storeHost.setStoreView(this.getSecondaryView());
                }
                secondaryText = store != null ? store : "";
            } else if (!TextUtils.isEmpty(advertiser)) {
                NativeAdView advertiserHost = this.nativeAdView;
                if (advertiserHost != null) {
                    advertiserHost.setAdvertiserView(this.getSecondaryView());
                }
                secondaryText = advertiser != null ? advertiser : "";
            }

            // Disabled so the rating bar only displays the value and cannot be changed by touch.
            View starsView = this.getStarsView();
            if (starsView != null) {
                starsView.setEnabled(false);
            }

            // A positive rating replaces the secondary text line with the stars; a null or zero
            // rating goes to the else branch.
            if (starRating != null && starRating > 0.0D) {
                View secondaryView = this.getSecondaryView();
                if (secondaryView != null) {
                    secondaryView.setVisibility(View.GONE);
                }

                View shownStarsView = this.getStarsView();
                if (shownStarsView != null) {
                    shownStarsView.setVisibility(View.VISIBLE);
                }

                RatingBar ratingBar = this.getStarsView();
                if (ratingBar != null) {
                    // Five stars with a max of 5 and a step of 0.1 show the rating to one decimal,
                    // so 4.3 fills four stars and three tenths of the fifth.
                    ratingBar.setNumStars(5);
                }

                ratingBar = this.getStarsView();
                if (ratingBar != null) {
                    ratingBar.setMax(5);
                }

                ratingBar = this.getStarsView();
                if (ratingBar != null) {
                    ratingBar.setStepSize(0.1F);
                }

                ratingBar = this.getStarsView();
                if (ratingBar != null) {
                    ratingBar.setRating((float) starRating.doubleValue());
                }

                // The rating bar is registered only in this branch, so when the text line is shown
                // it is never set as the star rating view here.
                NativeAdView ratingHost = this.nativeAdView;
                if (ratingHost != null) {
                    ratingHost.setStarRatingView(this.getStarsView());
                }

                Preconditions.message("");
                Preconditions.message("");
                Preconditions.message("");
            } else {
                // Also reached when both store and advertiser were empty, in which case the
                // secondary line is shown with empty text.
                TextView secondaryTextView = this.getSecondaryView();
                if (secondaryTextView != null) {
                    secondaryTextView.setText((CharSequence) secondaryText);
                }

                View toggledView = this.getSecondaryView();
                if (toggledView != null) {
                    toggledView.setVisibility(View.VISIBLE);
                }

                toggledView = this.getStarsView();
                if (toggledView != null) {
                    toggledView.setVisibility(View.GONE);
                }

            }

            Preconditions.message("");
            isInEditMode();
            Preconditions.message("");
            Preconditions.message("");

            // setNativeAd runs after all asset views are registered, so the NativeAdView binds the
            // ad against the final set of views, including the secondary view chosen above.
            NativeAdView adHost = this.nativeAdView;
            if (adHost != null) {
                adHost.setNativeAd(ad);
            }

            // The old ad is destroyed only when one exists and Preconditions.areEqual reports it
            // differs from the new ad, so rebinding the same ad keeps it alive. The manager comes
            // from the current slot key, and a null manager skips destruction.
            NativeAd ad1 = this.nativeAd;
            if (ad1 != null) {
                boolean changed = Preconditions.areEqual(ad, ad1) ^ true;

                if (changed) {
                    NativeAdManager adManager = this.getAdManager();
                    if (adManager != null) {
                        NativeAd ad2 = this.nativeAd;
                        Preconditions.checkNotNull(ad2);
                        adManager.destroyAd(ad2);
                    }
                }
            }

            // Stored last, so it only moves on when every step above succeeded.
            this.nativeAd = ad;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } catch (OutOfMemoryError error) {
            System.gc();
        }
    }

}
