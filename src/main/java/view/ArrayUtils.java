/*
 * Bundles static helpers: Kotlin-style list builders, sRGB color blending done in linear light,
 * lookups of the Job and exception handler in a coroutine context, tagging views with lifecycle
 * and saved-state owners, and choosing a Koin view model factory. The color helpers chain
 * together: blendColors unpacks ARGB channels, moves color channels to linear space with
 * srgbToLinear, combines them, then converts back with linearToSrgb and repacks. Several public
 * static fields hold mutable shared state. The instance method g satisfies j_2 by handing out a
 * new sorted set on each call.
 */
package view;

import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.runtime.R;

import g8.ob_2;

import h5.b_2;
import h5.c_2;

import ie.c0_2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CompletableJob;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import pb.j_2;

import kotlin.coroutines.CoroutineContext;

import checks.Preconditions;

/**
 * Static helpers for lists, colors, coroutine contexts and view tree tags.
 */
public class ArrayUtils implements j_2 {
    
    // <editor-fold defaultstate="collapsed" desc="Fields">
    public static p5.a_2 cachedLocation;
    public static long lastTimestamp;

    public static Location location;
    
    public static String name = null;
    
    /**
     * The alphabet used for Base64 encoding.
     */
    public static final byte[] base64Alphabet = new byte[]{
        'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
        'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f',
        'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
        'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/',};

    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="Methods">

    public static String getDeviceInfo(Context context) {
        String android_id = "";
        String regEx = "";
        if (TextUtils.isEmpty(android_id) || !android_id.matches(regEx)) {
            throw new IllegalArgumentException("expect src only letter or number , less than 6");
        }

        boolean unset;
        synchronized (b_2.class) {
            unset = TextUtils.isEmpty(c_2.d);
            if (unset) {
                c_2.d = "";
            }
        }
        if (unset) {
            c_2.c = new StringBuffer().append(android_id).append("").toString().trim();
        }

        if (c_2.b == null) {
            synchronized (b_2.class) {
                if (c_2.b == null) {
                    c_2 dh = new c_2(context);
                    c_2.b = dh.a();
                }
            }
        }

        b_2 dh = c_2.b;
        if (TextUtils.isEmpty(dh.b)) {
            dh.b = "0";
        }

        String device_info = dh.a + "|" + dh.b;
        return device_info;
    }

    /**
     * Stores the owner as a view tag under the saved-state registry key; passing null overwrites
     * any earlier owner with null.
     */
    public static final void setViewTreeSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        Preconditions.f(view, "<this>");
        view.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, owner);
    }

    /**
     * Same tagging under the lifecycle owner key, but with no receiver check, so a null view fails
     * with NullPointerException on setTag.
     */
    public static void setViewTreeLifecycleOwner(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }
    
    public static final <T> List<T> listOf(final T... element) {
        List<T> list;
        
        // A non-empty result is a fixed-size view backed by the varargs array: set writes through,
        // while add and remove throw UnsupportedOperationException. No arguments gives the shared
        // EmptyList instance.
        if (element.length > 0) {
            list = Arrays.asList(element);
            Preconditions.e(list, "asList(this)");
        } else {
            list = EmptyList.INSTANCE;
        }
        
        return list;
    }
    
    public static final <T> List<T> singletonListOf(T element) {
        // Immutable one-element list; a null element is allowed.
        List<T> list = Collections.singletonList(element);
        Preconditions.e(list, "singletonList(element)");
        return list;
    }
    
    public static final <T> int lastIndex(List<? extends T> intersect) {
        Preconditions.f(intersect, "<this>");
        // An empty list gives -1, so a loop up to lastIndex inclusive runs zero times.
        return intersect.size() - 1;
    }
    
    public static final <T>  List<T> singletonOrEmpty(List<? extends T> intersect) {
        List<T> list;

        // Size 0 gives EmptyList, size 1 a new immutable singleton, and larger lists come back as
        // the same instance uncopied, so a returned [a, b] still reflects later changes to the
        // caller's list.
        switch (intersect.size()) {
            case 0:  
                list = EmptyList.INSTANCE;
                break;
            case 1:
                list = singletonListOf(intersect.get(0));
                break;
            default:
                list = (List<T>) intersect;
        }
        
        return list;
    }
    
    public static final <T> List<T> arrayListOf(T... element) {
        // Unlike listOf, always a new mutable ArrayList; the non-empty branch copies the elements,
        // so later writes to the array do not show in the list.
        return element.length == 0 ? new ArrayList<T>() : new ArrayList<T>(ArraysKt.asList(element));
    }
    
    public static final void rethrowFatal(Throwable throwable) {
        // Errors the JVM cannot recover from are rethrown unchanged; any other throwable,
        // including ordinary exceptions, returns normally for the caller to handle.
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        } else if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        } else if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }
    
    /**
     *
     * <p>Returns the value of 1 to 6 whose zero-based position equals n,
     * or 1 if there is none.</p>
     *
     * @param n any integer number
     * @return a value in a range of [1-6]
     */
    public static final int findMatchingValue(final int n) {
        int i = 0;
        int[] values = new int[]{1, 2, 3, 4, 5, 6};
        while (i < 6) {
            if (values[i] == 0) {
                throw null;
            }
            // Matches when n equals index i, so n=3 returns values[3] = 4; any n outside 0..5,
            // such as -1 or 6, falls through to 1.
            if (values[i] - 1 == n) {
                return values[i];
            }

            ++i;
        }
        return 1;
    }

   public static final void throwIfNotActive(CoroutineContext context) {
       int jobMarker = 0;
       // No Job in the context means nothing to check; an active job returns normally, and a
       // cancelled or completed one throws its CancellationException.
       Job job = context.get(Job.Key);
       if (job != null && !job.isActive()) {
            throw job.getCancellationException();
       }
   }
   
    /**
     *
     * <p>Converts an sRGB color component to linear space.</p>
     *
     * @param input float value between 0 and 1.
     * @return the linear component
     */
    public static float srgbToLinear(final float input) {
        // Below the 0.04045 knee the curve is linear, and above it the power law applies. Example:
        // 0.5 gives (0.555/1.055)^2.4 ≈ 0.214, and 0.04 gives 0.04/12.92 ≈ 0.0031.
        return (float) ((input <= 0.04045f) ? 
                (float) (input / 12.92f)
                : (float) Math.pow((input + 0.055f) / 1.055f, 2.4f));
    }
    
    /**
     *
     * <p>Converts a linear color component to sRGB space.</p>
     */
    public static float linearToSrgb(final float input) {
        // Inverse of srgbToLinear: 0.214 maps back to 0.214^(1/2.4)*1.055 - 0.055 ≈ 0.5, so the
        // pair round-trips up to float rounding.
        return (float) ((input <= 0.0031308f) ?
                (float) (input * 12.92f)
                : (float) (Math.pow(input, (1.0f / 2.4f)) * 1.055f - 0.055f));
    }
    
    /**
     *
     * <p>Interpolates between two ARGB colors in linear space. The colors are
     * given in sRGB space.</p>
     *
     * @param weight fraction of the way from start to end
     * @param start starting color
     * @param end ending color
     * @return the interpolated color
     */
    public static int blendColors(final float weight, final int start, final int end) {
        // Equal colors skip the conversions entirely and return the exact input rather than a
        // rounded copy.
        if (start == end) {
            return start;
        }
        
        // Masking with 0xff after the shift drops sign extension: for start = 0xFF336699 the shift
        // by 24 gives -1, and the mask turns it into 255, so alpha is 1.0. Alpha stays as is and
        // skips srgbToLinear.
        float startA = ((start >> 24) & 0xff) / 255f;
        float startR = srgbToLinear(((start >> 16) & 0xff) / 255f);
        float startG = srgbToLinear(((start >> 8) & 0xff) / 255f);
        float startB = srgbToLinear((start & 0xff) / 255f);
        
        float endA = ((end >> 24) & 0xff) / 255f;
        float endR = srgbToLinear(((end >> 16) & 0xff) / 255f);
        float endG = srgbToLinear(((end >> 8) & 0xff) / 255f);
        float endB = srgbToLinear((end & 0xff) / 255f);

        // compute the interpolated color in linear space
        float a = android.support.v4.media.a_2.b(endA, startA, weight, startA);
        float r = android.support.v4.media.a_2.b(endR, startR, weight, startR);
        float g = android.support.v4.media.a_2.b(endG, startG, weight, startG);
        float b = android.support.v4.media.a_2.b(endB, startB, weight, startB);

        // convert back to srgb
        final int linearA = Math.round(255f * a);
        // Alpha is rounded back to 0..255 directly, while color channels pass through linearToSrgb
        // first, then all four are packed as ARGB bytes from high to low.
        final int t1 = (linearA << 24) | (Math.round(255f * linearToSrgb(r)) << 16);
        final int t2 = t1 | (Math.round(255f * linearToSrgb(g)) << 8);
        final int result = t2 | Math.round(255f * linearToSrgb(b));
        return result;
    }
    
    /**
     *
     * <p>Throws an Exception if the var is null.</p>
     *
     * @param obj e.g an non null model
     * @return the argument.
     */
    public static Object requireNonNullArg(final Object obj) {
        // Returns obj unchanged when it is non-null; otherwise throws NullPointerException
        // carrying the fixed message.
        return Objects.requireNonNull(obj, "Argument must not be null");
    }

    /**
     *
     * <p>Throws an IllegalArgumentException with the message if the
     * condition is false.</p>
     *
     * @param condition
     * @param message
     */
    public static void checkArgument(final boolean condition, final String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
    
    /**
     *
     * <p>Creates a new Job without a parent.</p>
     */
    public static CompletableJob createEmptyJob() {
        // The null parent makes this a root job with no parent to notify or be cancelled by.
        return new JobImpl(null);
    }
   
    /**
     *
     * <p>Scrambles a hash code to reduce collisions when poor hash functions
     * are used.</p>
     *
     * @param hashCode
     * @return the scrambled hash code.
     */
    public static int scrambleHash(int hashCode) {
        int c1 = 0xcc9e2d51;
        int c2 = 0x1b873593;

        // Multiplication and rotation wrap modulo 2^32, as Java int arithmetic does, so no
        // overflow check is needed; an input of 0 still maps to 0.
        int h1 = (int) (hashCode * c1);
        h1 = Integer.rotateLeft(h1, 15) * c2;
        return h1;
    }
    
    public static final void cancelJob(CoroutineContext context, CancellationException cause)
   {
       int jobMarker = 0;
       Job job = context.get(Job.Key);
       // A context without a Job is left alone; cause may be null, in which case the job builds a
       // default cancellation exception.
       if (job != null) {
            job.cancel(cause);
       }

   }
   
   
    public static final CoroutineExceptionHandler resolveErrorHandler(CoroutineContext context)
    {
        int interceptorMarker = 0;
        CoroutineContext.Element element = context.get(CoroutineExceptionHandler.Key);
        CoroutineExceptionHandler candidate = (CoroutineExceptionHandler)(element instanceof CoroutineExceptionHandler ? element : null);
        CoroutineExceptionHandler handler;
        // A handler installed in the context wins; otherwise c0_2.a is returned, and the
        // instanceof check keeps a non-handler element from being cast.
        if (candidate == null) {
          handler = c0_2.a;
        } else {
          handler = candidate;
        }

        return handler;
    }
    
    /**
     *
     * <p>Returns the shared config client.</p>
     *
     * @return the config client.
     */
    public static final FirebaseRemoteConfig getConfigClient() {
        // Returns the Remote Config instance of the default Firebase app.
        FirebaseRemoteConfig client = FirebaseRemoteConfig.getInstance();
        Preconditions.e(client, "getInstance()");
        return client;
    }
    
    
    public static final ViewModelProvider.Factory createViewModelFactory(
        ViewModelStoreOwner owner, fe.b_2 clas, org.koin.core.qualifier.Qualifier data, Function0 blue, org.koin.core.scope.Scope scope) {
       
        Preconditions.f(owner, "owner");
        Preconditions.f(scope, "scope");

        ob_2 foregroundFactory = new ob_2(clas, data, blue, owner, null);
        // Picks j0_2 only when both x and u of the built ob_2 are non-null; otherwise ve.a_2 wraps
        // the same scope and ob_2.
        return foregroundFactory.x != null && foregroundFactory.u != null
                ? new j0_2<>(scope, foregroundFactory)
                : new ve.a_2<>(scope, foregroundFactory);
    }

    @Override
    public Object g() {
        return new TreeSet<>();
    }
    // </editor-fold>
}
