/*
 * Base class for repositories that turns failures of suspending API calls into a null result and
 * reads a retry delay from a response header. safeApiCall is a hand-built coroutine state machine:
 * SafeApiCallContinuation keeps the tag and label across a suspension, and its invokeSuspend
 * re-enters safeApiCall with the resumed value. retryAfterMillis stands alone and takes the
 * response that such a call returns.
 */
package app.weather.repository;

import kotlin.text.StringsKt;
import android.text.TextUtils;

import app.ads.EventTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import okhttp3.Headers;
import checks.Preconditions;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseRepository {

    /**
     * Returns a delay in milliseconds from a matching header, or defaultValue when the response is
     * null, no header matches, the value does not split into two parts, or the parsed number is
     * not positive.
     */
    public final long retryAfterMillis(Response<?> response, long defaultValue) {
        if (response == null) {
            return defaultValue;
        }
        Headers headers = response.headers();
        Objects.requireNonNull(headers);
        // Header names go into a case-insensitive sorted set, so names differing only in case
        // appear once; the set is wrapped read-only before it is iterated.
        TreeSet naturalOrder = new TreeSet(String.CASE_INSENSITIVE_ORDER);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            naturalOrder.add(headers.name(i));
        }
        Set unmodifiableSet = Collections.unmodifiableSet(naturalOrder);

        // A value that does not parse resets the result to -1
        long seconds = -1;

        for (Object obj : unmodifiableSet) {
            // This name comparison is case-sensitive, and every matching entry is processed, so
            // the last match in sorted order sets the result.
            if (TextUtils.equals(Preconditions.decode(""), (String) obj)) {
                String value = headers.get((String) obj);
                Preconditions.checkNotNull(value);
                List parts = StringsKt.split(value, new String[]{Preconditions.decode("")}, false, 0);
                // Only a value that splits into exactly two parts is parsed; otherwise seconds
                // keeps its earlier value.
                if (parts.size() == 2) {
                    Long parsed = StringsKt.toLongOrNull((String) parts.get(1));
                    seconds = parsed != null ? parsed.longValue() : -1;
                }
            }
        }
        if (seconds <= 0) {
            return defaultValue;
        }
        // Converts seconds to milliseconds, e.g. a second part of 120 gives 120000.
        return seconds * 1000;
    }

    /**
     * Runs function1 as a suspending call and returns its result, the suspended marker when it
     * suspends, or null when it throws or resumes with a failure; str is a tag logged with
     * reported errors.
     */
    public final <T> Object safeApiCall(String str, Function1<? super Continuation<? super T>, ? extends Object> function1, Continuation<? super T> continuation) {
        SafeApiCallContinuation d = null;
        // A continuation of this class with the sign bit set in label is being resumed through
        // invokeSuspend, so the bit is cleared and the object reused; any other continuation
        // belongs to the caller and gets wrapped in a fresh one.
        if ((Object) continuation instanceof SafeApiCallContinuation) {
            d = (SafeApiCallContinuation) (Object) continuation;
            if ((d.label & Integer.MIN_VALUE) != 0) {
                d.label -= Integer.MIN_VALUE;
            } else {
                d = null;
            }
        }
        if (d == null) {
            d = new SafeApiCallContinuation(continuation);
        }

        Object obj = d.result;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = d.label;
        Throwable error;
        // Label 1 means the call already suspended once; any other non-zero label is an illegal
        // state.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(Preconditions.decode(""));
            }
            // The tag is restored from the continuation because invokeSuspend re-enters with a
            // null str.
            str = d.tag;

            try {
                // Rethrows a failure the suspended call resumed with, so it takes the same error
                // path as a direct throw.
                ResultKt.throwOnFailure(obj);
                return obj;
            } catch (Throwable e) {
                error = e;
            }
        } else {
            ResultKt.throwOnFailure(obj);

            try {
                // Tag and label are stored before invoking so that a later resume finds them.
                d.tag = str;
                d.label = 1;

                Object invoke = ((Function1) function1).invoke(d);

                // Returning the suspended marker tells the caller to wait; the result arrives
                // later through invokeSuspend.
                if (invoke == state) return state;
                return invoke;

            } catch (Throwable e) {
                error = e;
            }
        }

        // Network failures are expected and are not reported
        if (!(error instanceof UnknownHostException)
                && !(error instanceof HttpException)
                && !(error instanceof ConnectException)
                && !(error instanceof SSLHandshakeException)
                && !(error instanceof SSLProtocolException)
                && !(error instanceof SocketTimeoutException)
                && !(error instanceof SSLException)
                && !(error instanceof EOFException)
                && !(error instanceof SSLPeerUnverifiedException)
                && !(error instanceof SocketException)
                && !(error instanceof IOException)
                && !(error instanceof CancellationException)) {
            // Other errors are logged with the tag, then with their message or a fallback text,
            // and recorded as exceptions.
            EventTracker.logMessage(Preconditions.decode("") + str);
            String message = error.getMessage();
            if (message == null) {
                message = error.getLocalizedMessage();
            }

            EventTracker.logMessage(message == null ? Preconditions.decode("") : message);
            EventTracker.recordException(error);
        }

        // Every caught error, reported or not, is printed and turned into a null result.
        error.printStackTrace();
        return null;
    }


    /**
     * Continuation for safeApiCall that keeps the tag, the resumed result and the state label
     * between suspension and resumption.
     */
    @DebugMetadata(c = "androidx.arch.cx.weather.data.repository.BaseRepository", f = "BaseRepository.kt", l = {23}, m = "safeApiCall")
    final class SafeApiCallContinuation extends ContinuationImpl {
        public String tag;
        public Object result;
        public int label;

        public SafeApiCallContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Setting the sign bit lets safeApiCall recognise this object as a resumption rather
            // than a new call.
            label |= Integer.MIN_VALUE;
            return BaseRepository.this.safeApiCall(null, null, this);
        }
    }
}
