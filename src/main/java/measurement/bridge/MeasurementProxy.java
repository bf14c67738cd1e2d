/*
 * Adapts a zzef instance to the zzik interface by forwarding each call to one delegate method and
 * returning its result unchanged. It keeps no state besides the delegate and adds no checks of its
 * own. Method names differ between the two sides, so the pairing inside each override is the only
 * record of which delegate call serves which interface method.
 */
package measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzhe;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzik;

import java.util.List;
import java.util.Map;

@SuppressWarnings("JavaDoc")
public final class MeasurementProxy implements zzik {

	/**
	 * Set once in the constructor; every override calls through it.
	 */
	public final zzef delegate;

	@SuppressWarnings("WeakerAccess")
	public MeasurementProxy(final zzef delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void zzp(final String name) {
		// The names do not line up: zzp goes to zzv, zzq to zzw and zzr to zzx, and the pattern
		// then breaks with zzs to zzz and zzt to zzA.
		delegate.zzv(name);
	}

	@Override
	public final void zzq(final String origin, final String name, final Bundle params) {
		delegate.zzw(origin, name, params);
	}

	@SuppressWarnings("WeakerAccess")
	@Override
	public final void zzr(final String name ) {
		delegate.zzx(name);
	}

	@SuppressWarnings("WeakerAccess")
	@Override
	public final void zzs(final String name, final String name1, final Bundle bundle) {
		delegate.zzz( name, name1, bundle);
	}

	@SuppressWarnings("WeakerAccess")
	@Override
	public final void zzt(final String name, final String name1, final Bundle bundle, final long timestamp) {
		// The timestamp is passed through unchanged and is not filled in or adjusted here.
		delegate.zzA( name, name1, bundle, timestamp);
	}

	@SuppressWarnings("WeakerAccess")
	@Override
	public final void zzu(final zzhf providers) {
		// zzu and zzx both take a zzhf but reach different delegate methods, zzC and zzP, so
		// swapping the two bodies would change behaviour without any compile error.
		delegate.zzC(providers);
	}

	@SuppressWarnings("WeakerAccess")
	@Override
	public final void zzv(final Bundle bundle) {
		// The Bundle goes to zzE, not to a delegate method named zzv.
		delegate.zzE(bundle);
	}

	@SuppressWarnings("WeakerAccess")
	@Override
	public final void zzw(final zzhe providers) {
		delegate.zzK(providers);
	}

	@SuppressWarnings("WeakerAccess")
	@Override
	public final void zzx(final zzhf providers) {
		delegate.zzP(providers);
	}

	@Override
	public final int zza(final String fieldName) {
		return delegate.zza(fieldName);
	}

	@Override
	public final long zzb() {
		return delegate.zzb();
	}

	@Override
	public final String zzh() {
		// The four String getters are offset: zzh, zzi, zzj and zzk call zzm, zzn, zzo and zzp, in
		// the same order.
		return delegate.zzm();
	}

	@Override
	public final String zzi() {
		return delegate.zzn();
	}

	@Override
	public final String zzj() {
		return delegate.zzo();
	}

	@Override
	public final String zzk() {
		return delegate.zzp();
	}

	@SuppressWarnings({"WeakerAccess", "rawtypes"})
	@Override
	public final List zzm(final String origin, final String minimumEventPrefix) {
		// The List returned by zzq is passed back as given, with its raw type kept.
		return delegate.zzq(origin, minimumEventPrefix);
	}

	@SuppressWarnings({"WeakerAccess", "rawtypes"})
	@Override
	public final Map zzo(final String origin, final String sUTC, final boolean includeInternalData) {
		// zzo forwards to zzr with all three arguments in the same order, and the Map is returned
		// as given.
		return delegate.zzr(origin, sUTC, includeInternalData);
	}

	@Override
	public final Object zzg(final int index) {
		// The index goes unchanged from zzg to zzi.
		return delegate.zzi(index);
	}

}
