/*
 * Computes moon information for a date and place. Static helpers supply Julian dates,
 * ecliptic-to-equatorial conversion, the sun's mean anomaly and longitude, a low-precision moon
 * position, hour angles for a given sun altitude, and dates of new, quarter and full moons.
 * computeMoonInfo chains them to fill a MoonTimes with a phase sector, a window around +6° sun
 * altitude, a -4° to -6° morning/evening window and sunrise-to-sunset times. It also orders the
 * next phase dates found by nextPhaseDate. Two static date lists are read from assets on the first
 * computeMoonInfo call and shared by every later call.
 */
package astro.lunar;

import android.content.Context;
import android.location.Location;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;
import java.util.TimeZone;

import checks.Preconditions;

public final class LunarCalculator
{
    /**
     * Null until the first computeMoonInfo call, then filled from an asset of newline-separated
     * Unix seconds and kept for all later calls; checked when the sector is FULL_MOON.
     */
    public static ArrayList<Date> eventDatesA;
    /**
     * Loaded like eventDatesA but from its own asset; checked when the sector is NEW_MOON.
     */
    public static ArrayList<Date> eventDatesB;

    // 0.40909994067971484 is the obliquity of the ecliptic in radians
    public static double rightAscension(double l, double b)
    {
        // Takes ecliptic longitude l and latitude b in radians and returns right ascension in
        // radians in (-π, π] via atan2. Example: l = π/2, b = 0 gives atan2(cos ε, 0) = π/2.
        return Math.atan2(Math.cos(0.40909994067971484) * Math.sin(l) - Math.sin(0.40909994067971484) * Math.tan(b), Math.cos(l));
    }

    public static double declination(double l, double b)
    {
        // Returns declination in radians; with b = 0, as for the sun, it reduces to asin(sin ε·sin
        // l), so l = π/2 gives ε.
        return Math.asin(Math.sin(l) * (Math.sin(0.40909994067971484) * Math.cos(b)) + Math.cos(0.40909994067971484) * Math.sin(b));
    }

    public static double meanAnomaly(double d)
    {
        // Mean anomaly in radians for d days after J2000: 357.5291° + 0.98560028°·d, times π/180.
        // It is not reduced to one turn; sin and cos accept the large values. d = 0 gives about
        // 6.24 rad.
        return (d * 0.98560028 + 357.5291) * 0.017453292519943295;
    }

    public static double sunTrueLongitude(double m)
    {
        // Adds the equation of centre (1.9148 sin M + 0.02 sin 2M + 0.0003 sin 3M degrees) to M.
        // It then adds a fixed radian offset and π, giving the sun's ecliptic longitude in
        // radians, not wrapped to one turn.
        double c1 = Math.sin(m) * 1.9148;
        double c2 = Math.sin(2.0 * m) * 0.02 + c1;
        return (Math.sin(3.0 * m) * 0.0003 + c2) * 0.017453292519943295 + m + 1.796593062783907 + 3.141592653589793;
    }

    public static double julianDate(Calendar time)
    {
        // Turns epoch milliseconds into a Julian date: days since the Unix epoch plus 2440588,
        // minus 0.5 because Julian days start at noon. The calendar's time zone does not change
        // it; millis 0 gives 2440587.5.
        return (double)time.getTimeInMillis()/86400000.0 - 0.5 + 2440588.0;
    }

    public static double apparentJulianDate(double t, double men, double slon)
    {
        // Converts a day count after J2000 back to a Julian date and applies the equation of time,
        // 0.0053 sin M − 0.0069 sin 2λ days.
        return (t + 2451545.0) + 0.0053 * Math.sin(men) - 0.0069 * Math.sin(2.0 * slon);
    }

    public static double julianToEpochSeconds(double jd)
    {
        // Despite the name, the value is whole seconds since the epoch (days × 86400), truncated
        // by the long cast. Callers multiply by 1000 to make a Date; jd = 2440587.5 gives 0.
        return ((new Date((long)((jd + 0.5 - 2440588) * 60.0 * 60.0 * 24.0))).getTime());
    }

    public static double transitFraction(double ph, double lw, double n)
    {
        // Day count after J2000 when the sun is at hour angle ph, for west longitude lw in radians
        // and day number n. ph = 0 gives local solar noon, and ph = H0 gives the afternoon
        // crossing of an altitude.
        return 0.0009 + (ph + lw) / (2.0 * Math.PI) + n;
    }

    public static double riseSetTime(double angle, double lw, double phi, double dec, double n, double m, double lon)
    {
        // acos gives NaN when its argument leaves [-1, 1], meaning the sun never reaches that
        // altitude that day; the NaN then flows into the returned Julian date. Only the afternoon
        // crossing is returned, and callers mirror it around transit for the morning.
        double h0 = Math.acos((Math.sin(angle) - Math.sin(dec) * Math.sin(phi)) / (Math.cos(dec) * Math.cos(phi)));
        double jset = apparentJulianDate(transitFraction(h0, lw, n), m, lon);
        return jset;
    }

    public static double normalizeDegrees(double num)
    {
        // Wraps degrees into [0, 360) with floor, so -30 becomes 330 and 725 becomes 5.
        return num - 360.0 * Math.floor(num / 360.0);
    }

    public static double daysSinceJ2000(Calendar time)
    {
        return julianDate(time) - 2451545.0;
    }

    public static double toRadians(double num)
    {
        return num * 0.017453292519943295;
    }

    /**
     * Moon mean anomaly, mean longitude and argument of latitude grow linearly in degrees per day
     * from J2000. Longitude gets a sine term in the anomaly, latitude is a sine of the argument,
     * and distance in km is 385001 − 20905 cos M.
     */
    public static MoonCoordinates moonPosition(double d)
    {
        double anomaly = toRadians(13.064993 * d + 134.963);
        double l = Math.sin(anomaly) * 0.10976375665792339 + toRadians(13.176396 * d + 218.316);
        double b = Math.sin(toRadians(d * 13.22935 + 93.272)) * 0.08950048404226922;
        double dt = 385001.0 - Math.cos(anomaly) * 20905.0;
        MoonCoordinates rHour;
        rHour = new MoonCoordinates();
        rHour.rightAscension = rightAscension(l, b);
        rHour.declination = declination(l, b);
        rHour.distance = dt;
        return rHour;
    }

    public static double approxPhaseJulianDate(double jd, double k)
    {
        // T counts Julian centuries after JD 2415020. k counts lunations from there, each adding a
        // mean synodic month of 29.53058868 days; small T², T³ and periodic terms are added.
        double t = (jd - 2415020.0) / 36525.0;
        double t2 = t * t;
        return Math.sin((t * 132.87 + 166.56 - t2 * 0.009173) * 0.0174533) * 0.00033
            + (0.0001178 * t2 + (k * 29.53058868 + 2415020.75933) - t2 * t * 1.55e-7);
    }

    /**
     * kp is the lunation number plus the phase fraction, and T = kp/1236.85 in lunations per
     * century. M1, M11 and F are the sun's anomaly, moon's anomaly and argument of latitude in
     * degrees. The corrections below convert them with 0.0174533. Any p not within 0.01 of 0,
     * 0.25, 0.5 or 0.75 returns 0, so p = 0.3 gives 0.
     */
    public static double phaseTime(double k, double p)
    {
        double M1, M11, t, F;
        double kp = k + p;
        t = kp / 1236.85;
        double t2 = t * t;
        double t3 = t2 * t;
        double jd = Math.sin((132.87 * t + 166.56 - 0.009173 * t2) * 0.0174533) * 0.00033
            + (0.0001178 * t2 + (29.53058868 * kp + 2415020.75933) - 1.55e-7 * t3);
        M1 = 29.10535608 * kp + 359.2242 - 3.33e-5 * t2 - 3.47e-6 * t3;
        M11 = 1.236e-5 * t3 + (0.0107306 * t2 + (385.81691806 * kp + 306.0253));
        F = kp * 390.67050646 + 21.2964 - t2 * 0.0016528 - t3 * 2.39e-6;
        boolean t33 = false;
        // New and full moon share one correction series; p < 0.01 also admits negative p.
        if (p < 0.01 || Math.abs(p - 0.5) < 0.01) {
            double t21 = Math.sin(M1 * 0.0174533) * (0.1734 - t * 0.000393)
                + 0.0021 * Math.sin(2.0 * M1 * 0.0174533)
                - 0.4068 * Math.sin(M11 * 0.0174533)
                + 0.0161 * Math.sin(2.0 * M11 * 0.0174533)
                - 0.0004 * Math.sin(3.0 * M11 * 0.0174533)
                + 0.0104 * Math.sin(2.0 * F * 0.0174533)
                - 0.0051 * Math.sin((M1 + M11) * 0.0174533)
                - 0.0074 * Math.sin((M1 - M11) * 0.0174533)
                + 0.0004 * Math.sin((2.0 * F + M1) * 0.0174533)
                - 0.0004 * Math.sin((2.0 * F - M1) * 0.0174533)
                - 0.0006 * Math.sin((2.0 * F + M11) * 0.0174533)
                + 0.0010 * Math.sin((2.0 * F - M11) * 0.0174533)
                + 0.0005 * Math.sin((M1 + 2.0 * M11) * 0.0174533);
            jd = jd + t21;
            t33 = true;
        } else if (Math.abs(p - 0.25) < 0.01 || Math.abs(p - 0.75) < 0.01) {
            double t21 = Math.sin(M1 * 0.0174533) * (0.1721 - t * 0.0004)
                + 0.0021 * Math.sin(2.0 * M1 * 0.0174533)
                - 0.6280 * Math.sin(M11 * 0.0174533)
                + 0.0089 * Math.sin(2.0 * M11 * 0.0174533)
                - 0.0004 * Math.sin(3.0 * M11 * 0.0174533)
                + 0.0079 * Math.sin(2.0 * F * 0.0174533)
                - 0.0119 * Math.sin((M1 + M11) * 0.0174533)
                - 0.0047 * Math.sin((M1 - M11) * 0.0174533)
                + 0.0003 * Math.sin((2.0 * F + M1) * 0.0174533)
                - 0.0004 * Math.sin((2.0 * F - M1) * 0.0174533)
                - 0.0006 * Math.sin((2.0 * F + M11) * 0.0174533)
                + 0.0021 * Math.sin((2.0 * F - M11) * 0.0174533)
                + 0.0003 * Math.sin((M1 + 2.0 * M11) * 0.0174533)
                + 0.0004 * Math.sin((M1 - 2.0 * M11) * 0.0174533)
                - 0.0003 * Math.sin((2.0 * M1 + M11) * 0.0174533);
            // The two quarters differ only by the sign of the 0.0028-day constant and the two
            // cosine terms.
            if (p < 0.5) { /* First quarter */
                t21 = t21 + 0.0028
                    - 0.0004 * Math.cos(M1 * 0.0174533)
                    + 0.0003 * Math.cos(M11 * 0.0174533);
            } else { /* Last quarter */
                t21 = t21 - 0.0028
                    + 0.0004 * Math.cos(M1 * 0.0174533)
                    - 0.0003 * Math.cos(M11 * 0.0174533);
            }
            jd = jd + t21;
            t33 = true;
        }
        if (!t33) return 0;
        return jd;
    }

    public static Date nextPhaseDate(double phase, Calendar startTime)
    {
        double jdTime = julianDate(startTime);

        // Starts the lunation estimate 45 days before startTime, in the default time zone. Only
        // the year counts, since the month term is multiplied by zero. years = 100 gives k =
        // floor(1236.85) = 1236.
        double resultSecs = startTime.getTimeInMillis() / 1000L - 3888000L; // 45 days earlier
        Calendar newCal = Calendar.getInstance();
        newCal.setTimeInMillis((long)(resultSecs * 1000.0));
        int y = newCal.get(Calendar.YEAR);
        double years = (newCal.get(Calendar.MONTH) - 1) * 0 + y - 1900;
        double k = Math.floor(years * 12.3685);

        double phaseJD = approxPhaseJulianDate(jdTime - 45.0, k);
        double prevPhaseJD = phaseJD;
        double j, nextPhaseJD;

        // Each pass moves one synodic month ahead and estimates the mean new-moon date of lunation
        // j = k + 1. It refines that date with phaseTime when within 0.75 days of the start. It
        // stops once lunations k and j bracket the start Julian date.
        for (;;) {
            phaseJD += 29.53058868;
            j = 1.0 + k;
            nextPhaseJD = approxPhaseJulianDate(phaseJD, j);

            if (Math.abs(nextPhaseJD - jdTime) < 0.75) {
                nextPhaseJD = phaseTime(j, 0.0);
            }

            if (prevPhaseJD <= jdTime && nextPhaseJD > jdTime) {
                // Julian date to epoch milliseconds: subtract 2440587.5 and multiply by 86400000.
                // If lunation k's phase already passed startTime, lunation j's is used, so the
                // result is at or after startTime.
                Date result = new Date((long)((phaseTime(k, phase) - 2440587.5) * 86400.0 * 1000.0));
                if (result.before(startTime.getTime())) {
                    result = new Date((long)((phaseTime(j, phase) - 2440587.5) * 86400.0 * 1000.0));
                }
                return result;
            }

            k = j;
            prevPhaseJD = nextPhaseJD;
        }
    }

    public static double solarLongitude(Calendar date, double longitude)
    {
        // Shifting by half a day makes floor(JD) fall on a date boundary; JD2000 counts centuries
        // from J2000 at that boundary.
        double JD = julianDate(date) - 0.5;
        double JD2000 = (Math.floor(JD) + 0.5 - 2451545.0) / 36525.0;

        // Local sidereal time; the result is not used
        modulo(0.017453292519943295 * longitude * 57.29577951308232 / 15.0
            + modulo((JD - Math.floor(JD)) * 24.0 * 1.002737909 + ((2.5862e-05 * JD2000 + 2400.051336) * JD2000 + 6.697374558), 24.0), 24.0);

        // days since the 1990 epoch
        double D = julianDate(date) - 2447891.5;
        double sunMean = 0.017202791632524146 * D + 4.87650757829735 - 4.935239984568769;
        double sunLon = modulo(Math.sin(sunMean) * 0.033426 + sunMean + 4.935239984568769, 6.283185307179586);
        double moonMeanLon = 0.22997150421858628 * D + 5.556284436750021;
        double moonMeanAnomaly = moonMeanLon - 0.0019443683452210149 * D - 0.6342598060246725;
        double evection = Math.sin((moonMeanLon - sunLon) * 2.0 - moonMeanAnomaly) * 0.022233749341155764;
        double annual = Math.sin(sunMean) * 0.003242821750205464;
        double correctedAnomaly = moonMeanAnomaly + evection - annual - Math.sin(sunMean) * 0.006457718232379019;
        double lon1 = Math.sin(correctedAnomaly) * 0.10975677534091541 + (moonMeanLon + evection) - annual;
        double lon2 = Math.sin(correctedAnomaly * 2.0) * 0.003735004599267865 + lon1;
        double trueLon = Math.sin((lon2 - sunLon) * 2.0) * 0.011489502465878671 + lon2;
        double node = 5.559050068029439 - D * 0.0009242199067718253 - Math.sin(sunMean) * 0.0027925268031909274;
        double fromNode = trueLon - node;
        double sin = Math.sin(fromNode);
        return modulo(Math.atan2(Math.cos(0.08980410151894615) * sin, Math.cos(fromNode)) + node, 6.283185307179586);
    }

    public static double modulo(double y, double x)
    {
        // Floor-based remainder taking the sign of x, so modulo(-1, 24) = 23; x = 0 gives NaN.
        return y - x * Math.floor(y / x);
    }

    /**
     * Dat is cloned so the caller's Date is not touched; cal carries the same instant in time zone
     * tz.
     */
    public static MoonTimes computeMoonInfo(Context ctx, Date Dat, TimeZone tz, double lat, double lng)
    {
        Location loc = new Location("");
        loc.setLatitude(lat);
        loc.setLongitude(lng);
        Date date = (Date)Dat.clone();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.setTimeZone(tz);

        /* eclipse dates, loaded once from the assets */
        try {
            // Lines are parsed as Unix seconds, and split drops trailing empty strings. A line
            // that fails to parse stops loading, and the partly filled list, being non-null, is
            // never reloaded.
            if (eventDatesA == null) {
                eventDatesA = new ArrayList<Date>();
                String datesFile = readAsset(ctx, Preconditions.decode(""));
                if (datesFile.length() > 0) {
                    String[] datesArray = datesFile.split("\n");
                    for (String dateItem: datesArray) {
                        Date newDate = new Date(Long.parseLong(dateItem)*1000L);
                        eventDatesA.add(newDate);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (eventDatesB == null) {
                eventDatesB = new ArrayList<Date>();
                String datesFile2 = readAsset(ctx, Preconditions.decode(""));
                if (datesFile2.length() > 0) {
                    String[] datesArray2 = datesFile2.split("\n");
                    for (String dateItem: datesArray2) {
                        Date newDate = new Date(Long.parseLong(dateItem)*1000L);
                        eventDatesB.add(newDate);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        final MoonTimes rHour = new MoonTimes();

        cal.getTimeInMillis();
        // n counts days from JD 2444238.5; m is the sun's mean anomaly in degrees, its epoch
        // longitude less its perigee longitude.
        double n = julianDate(cal) - 2444238.5;
        double m = normalizeDegrees(normalizeDegrees(0.9856473803520203 * n) + 278.83354 - 282.596403);
        // √((1+e)/(1−e)) for e = 0.016718: 1.016718/0.983282 = 1.034004.
        double ecf = Math.sqrt(1.0340044870138985);
        double mr = toRadians(m);
        // Kepler's equation, solved by iteration
        double err = mr - Math.sin(mr) * 0.016718 - mr;
        // Newton's method on E − e sin E = M. It starts from M minus a first step and repeats
        // until the residual is at most about 1e-6.
        double ea = mr - err / (1.0 - Math.cos(mr) * 0.016718);
        while (Math.abs(err) > 9.999999974752427e-07) {
            err = ea - Math.sin(ea) * 0.016718 - mr;
            ea -= err / (1.0 - Math.cos(ea) * 0.016718);
        }
        // True anomaly is 2·atan(ecf·tan(E/2)); converted to degrees and added to the perigee
        // longitude, it gives the sun's ecliptic longitude.
        double sunLon = normalizeDegrees(Math.atan(Math.tan(ea / 2.0) * ecf) * 57.29577951308232 * 2.0 + 282.596403);
        double moonLon = normalizeDegrees(13.176396369934082 * n + 64.975464); // mean lon
        double moonAnomaly = normalizeDegrees(moonLon - 0.11140409857034683 * n - 349.383063);
        double nodeLon = normalizeDegrees(151.950429 - n * 0.052953898906707764); // ascending node
        double evection = Math.sin(toRadians((moonLon - sunLon) * 2.0 - moonAnomaly)) * 1.273900032043457;
        double annualEq = Math.sin(toRadians(m)) * 0.1858000010251999;
        double corrAnomaly = moonAnomaly + evection - annualEq - Math.sin(toRadians(m)) * 0.3700000047683716;
        double lon1 = Math.sin(toRadians(corrAnomaly)) * 6.288599967956543 + (moonLon + evection) - annualEq;
        double lon2 = Math.sin(toRadians(corrAnomaly * 2.0)) * 0.21400000154972076 + lon1;
        double trueLon = Math.sin(toRadians((lon2 - sunLon) * 2.0)) * 0.65829998254776 + lon2; // lon
        double fromNode = trueLon - (nodeLon - Math.sin(toRadians(m)) * 0.1599999964237213);
        Math.atan2(Math.sin(toRadians(fromNode)) * Math.cos(toRadians(5.145396)), Math.cos(toRadians(fromNode)));
        // Elongation as a fraction of a turn, 0 at new and 0.5 at full; a difference of 90° gives
        // 0.25.
        double phaseFraction = normalizeDegrees(trueLon - sunLon) / 360.0;

        /* PHASE */
        Calendar lcal = Calendar.getInstance();
        // MONTH 1 is February, since Calendar months start at 0. y2 is whole years from the
        // current year, one less when Dat falls before the reference day. It only scales
        // phaseFraction by a factor very near 1, so u4 is about the elongation in degrees.
        lcal.set(Calendar.DAY_OF_MONTH, 1);
        lcal.set(Calendar.MONTH, 1);
        Calendar dcal = Calendar.getInstance();
        dcal.setTime(Dat);
        int years = dcal.get(Calendar.YEAR) - lcal.get(Calendar.YEAR);
        double y2 = lcal.get(Calendar.MONTH) > dcal.get(Calendar.MONTH)
                || lcal.get(Calendar.MONTH) == dcal.get(Calendar.MONTH) && lcal.get(Calendar.DAY_OF_MONTH) > dcal.get(Calendar.DAY_OF_MONTH) ? years - 1 : years;
        double u4 = (y2 * 2.162e-09 + 29.530588853) * phaseFraction / 29.530588853 * 360.0;
        MoonPhaseEvent.MoonPhaseSector mPhase = MoonPhaseEvent.MoonPhaseSector.NEW_MOON;
        // Band mpi covers 22.5 + 45(mpi−1) to that plus 45 degrees, inclusive, and the first match
        // wins. u4 = 90 falls in 67.5–112.5, so mpi = 2 gives FIRST_QUARTER. Values below 22.5 or
        // above 337.5 keep NEW_MOON.
        for (int mpi = 1; mpi < 8; mpi++) {
            double l4 = (mpi - 1) * 45 + 22.5;
            if (u4 >= l4 && u4 <= (45.0 + l4)) {
                if (mpi == 0) { mPhase = MoonPhaseEvent.MoonPhaseSector.NEW_MOON; }
                else if (mpi == 1) { mPhase = MoonPhaseEvent.MoonPhaseSector.WAXING_CRESCENT; }
                else if (mpi == 2) { mPhase = MoonPhaseEvent.MoonPhaseSector.FIRST_QUARTER; }
                else if (mpi == 3) { mPhase = MoonPhaseEvent.MoonPhaseSector.WAXING_GIBBOUS; }
                else if (mpi == 4) { mPhase = MoonPhaseEvent.MoonPhaseSector.FULL_MOON; }
                else if (mpi == 5) { mPhase = MoonPhaseEvent.MoonPhaseSector.WANING_GIBBOUS; }
                else if (mpi == 6) { mPhase = MoonPhaseEvent.MoonPhaseSector.LAST_QUARTER; }
                else if (mpi == 7) { mPhase = MoonPhaseEvent.MoonPhaseSector.WANING_CRESCENT; }
                break;
            }
        }
        rHour.phase = mPhase;

        /* Illumination from the sun-moon elongation; the result is not used */
        Calendar btDate2 = Calendar.getInstance();
        btDate2.setTime(date);
        double days = daysSinceJ2000(btDate2);
        double sunTrue = sunTrueLongitude(meanAnomaly(days));
        double sunDec = declination(sunTrue, 0.0);
        double sunRa = rightAscension(sunTrue, 0.0);
        MoonCoordinates moonPos = moonPosition(days);
        double decProduct = Math.sin(moonPos.declination) * Math.sin(sunDec);
        double cosProduct = Math.cos(moonPos.declination) * Math.cos(sunDec);
        double elongation = Math.acos(Math.cos(sunRa - moonPos.rightAscension) * cosProduct + decProduct);
        Math.cos(Math.atan2(Math.sin(elongation) * 1.49598E08, moonPos.distance - Math.cos(elongation) * 1.49598E08));

        /* Looks for a listed eclipse within five days of a full or new moon */
        if (rHour.phase == MoonPhaseEvent.MoonPhaseSector.FULL_MOON) {
            Iterator<Date> iterator = eventDatesA.iterator();
            while (iterator.hasNext() && !(Math.abs((date.getTime() - iterator.next().getTime()) / 1000L) < 432000.0)) {}
        }
        if (rHour.phase == MoonPhaseEvent.MoonPhaseSector.NEW_MOON) {
            Iterator<Date> iterator = eventDatesB.iterator();
            while (iterator.hasNext() && !(Math.abs((date.getTime() - iterator.next().getTime()) / 1000L) < 432000.0)) {}
        }

        /* Moon altitude and azimuth; the results are not used */
        double latitude = loc.getLatitude();
        double longitude = loc.getLongitude();
        double phi = latitude * 0.017453292519943295;
        double days2 = daysSinceJ2000(cal);
        MoonCoordinates moonNow = moonPosition(days2);
        // Sidereal angle 280.16° + 360.9856235°·d, plus east longitude (the double minus), minus
        // the moon's right ascension gives the hour angle.
        double hourAngle = (days2 * 360.9856235 + 280.16) * 0.017453292519943295 - -longitude * 0.017453292519943295 - moonNow.rightAscension;
        double moonDec = moonNow.declination;
        double altitude = Math.asin(Math.cos(hourAngle) * (Math.cos(moonDec) * Math.cos(phi)) + Math.sin(moonDec) * Math.sin(phi));
        Math.tan(0.1790707812546182 / (altitude + 0.0890117918517108) + altitude);
        Math.atan2(Math.sin(hourAngle), Math.sin(phi) * Math.cos(hourAngle) - Math.cos(phi) * Math.tan(moonNow.declination));

        /* Zodiacs */
        MoonPhaseEvent.ZodiacSign lzSign;
        try {
            // Radians to degrees over 30 gives a 30° sign index, truncated toward zero. The
            // end-of-day value, when in range, replaces the one for cal's instant.
            double lZ = solarLongitude(cal, longitude) * 57.29577951308232 / 30.0;
            int lZi = (int)(lZ < 0.0 ? Math.ceil(lZ) : Math.floor(lZ));
            if (lZi >= 0 && lZi <= MoonPhaseEvent.ZodiacSign.values().length) {
                lzSign = MoonPhaseEvent.ZodiacSign.values()[lZi];
            }
            Calendar lZe = (Calendar)cal.clone();
            lZe.set(Calendar.HOUR_OF_DAY, 23);
            lZe.set(Calendar.MINUTE, 59);
            lZe.set(Calendar.SECOND, 59);
            double lZBe = solarLongitude(lZe, longitude) * 57.29577951308232 / 30.0;
            int lZBei = (int)(lZBe < 0.0 ? Math.ceil(lZBe) : Math.floor(lZBe));
            if (lZBei >= 0 && lZBei <= MoonPhaseEvent.ZodiacSign.values().length) {
                lzSign = MoonPhaseEvent.ZodiacSign.values()[lZBei];
            }
        } catch (Exception ze) {
            ze.printStackTrace();
        }

        /* Times of the sun at 6 degrees above the horizon */
        int c; // days since 2000.01.01
        final double lwi2; // west negative
        double lati;
        double apparentDateStart, m333, l, dec, jTransit, jSet;
        lati = loc.getLatitude();
        lwi2 = -loc.getLongitude() * 0.017453292519943295;
        // Rounds to the day number of the nearest local solar noon. At lw = 0 and d = 100.3,
        // round(100.2991) = 100.
        c = (int)Math.round(daysSinceJ2000(cal) - 0.0009 - lwi2 / (2 * Math.PI));
        jTransit = transitFraction(0.0, lwi2, c);
        m333 = meanAnomaly(jTransit);
        l = sunTrueLongitude(m333);
        dec = declination(l, 0.0);
        apparentDateStart = apparentJulianDate(jTransit, m333, l);
        // Altitude 0.1047 rad is 6°. The morning time mirrors jSet around the apparent transit:
        // transit − (jSet − transit).
        jSet = riseSetTime(0.10471975511965978, lwi2, lati * 0.017453292519943295, dec, c, m333, l);
        Date mrDate = new Date((long)(1000 * julianToEpochSeconds(apparentDateStart - (jSet - apparentDateStart))));
        Date msDate = new Date((long)(1000 * julianToEpochSeconds(jSet)));
        TimeRange csoris;
        // 96400000 ms is about 26.8 hours; the range is null only if both ends are that far from
        // cal. A NaN Julian date casts to long 0, the epoch, so a sun that never reaches 6° yields
        // null.
        if ((Math.abs(mrDate.getTime() - cal.getTime().getTime()) >= 96400000L) &&
            (Math.abs(msDate.getTime() - cal.getTime().getTime()) >= 96400000L)) {
            csoris = null;
        } else {
            csoris = new TimeRange(mrDate, msDate);
        }
        rHour.set = csoris;

        /* Times of the sun between 4 and 6 degrees below the horizon */
        final double lwi3; // west negative
        double latf;
        int c2; // days since 2000.01.01
        double apparentDateStart2, m3332, l2, dec2, jTransit2, jSet4, jSet6;
        latf = loc.getLatitude();
        lwi3 = -loc.getLongitude() * 0.017453292519943295;
        c2 = (int)Math.round(daysSinceJ2000(cal) - 0.0009 - lwi3 / (2 * Math.PI));
        jTransit2 = transitFraction(0.0, lwi3, c2);
        m3332 = meanAnomaly(jTransit2);
        l2 = sunTrueLongitude(m3332);
        dec2 = declination(l2, 0.0);
        apparentDateStart2 = apparentJulianDate(jTransit2, m3332, l2);
        double phi2 = latf * 0.017453292519943295;
        // -4° and -6° altitudes. In the evening the sun passes -4° first, then -6°, and the
        // mirrored morning range runs from -6° to -4°.
        jSet4 = riseSetTime(-0.06981317007977318, lwi3, phi2, dec2, c2, m3332, l2);
        jSet6 = riseSetTime(-0.10471975511965978, lwi3, phi2, dec2, c2, m3332, l2);
        TimeRange eveningRange = new TimeRange(new Date((long)(1000 * julianToEpochSeconds(jSet4))), new Date((long)(1000 * julianToEpochSeconds(jSet6))));
        Date morningStart = new Date((long)(1000 * julianToEpochSeconds(apparentDateStart2 - (jSet6 - apparentDateStart2))));
        TimeRange morningRange = new TimeRange(morningStart, new Date((long)(1000 * julianToEpochSeconds(apparentDateStart2 - (jSet4 - apparentDateStart2)))));
        MoonWindow blueHour;
        // Ends that coincide, as when both NaN times map to the epoch, leave window null.
        if (eveningRange.start != null && eveningRange.end != null && morningStart.getTime() != morningRange.end.getTime() && eveningRange.start.getTime() != eveningRange.end.getTime()) {
            blueHour = new MoonWindow();
            blueHour.first = morningRange;
            blueHour.second = eveningRange;
        } else {
            blueHour = null;
        }
        rHour.window = blueHour;

        /* Sunrise and sunset */
        double sunLat = loc.getLatitude();
        double sunLng = loc.getLongitude();
        SunTimes.SunTimesBuilder nLHour = new SunTimes.SunTimesBuilder();
        Date time = cal.getTime();
        Objects.requireNonNull(time);
        // The builder's calendar takes cal's instant, and build uses it with the location.
        nLHour.calendar.setTime(time);
        nLHour.setLocation(sunLat, sunLng);
        SunTimes nLHour2 = (SunTimes) nLHour.build();
        Date sTimer2 = null;
        if (nLHour2.sunrise != null) { sTimer2 = new Date(nLHour2.sunrise.getTime()); }
        Date ssTimer2 = null;
        if (sTimer2 != null && nLHour2.sunrise != null) { ssTimer2 = new Date(nLHour2.sunrise.getTime()); }
        Date sTimes2 = null;
        if (nLHour2.sunset != null) { sTimes2 = new Date(nLHour2.sunset.getTime()); }
        Date ssTimes2 = null;
        if (sTimes2 != null && nLHour2.sunset != null) { ssTimes2 = new Date(nLHour2.sunset.getTime()); }
        // Copies of sunrise and sunset; a missing one leaves that end of rise null.
        TimeRange nHour = new TimeRange(ssTimer2, ssTimes2);
        rHour.rise = nHour;

        /* Next phase dates */
        ArrayList<MoonPhaseEvent> happs = new ArrayList<MoonPhaseEvent>();
        MoonPhaseEvent newMoon = new MoonPhaseEvent();
        newMoon.date = nextPhaseDate(0.0, cal);
        MoonPhaseEvent.MoonPhaseSector newMoonSector = MoonPhaseEvent.MoonPhaseSector.NEW_MOON;
        MoonPhaseEvent fullMoon = new MoonPhaseEvent();
        fullMoon.date = nextPhaseDate(0.5, cal);
        MoonPhaseEvent.MoonPhaseSector fullMoonSector = MoonPhaseEvent.MoonPhaseSector.FULL_MOON;
        MoonPhaseEvent firstQuarter = new MoonPhaseEvent();
        firstQuarter.date = nextPhaseDate(0.25, cal);
        MoonPhaseEvent.MoonPhaseSector firstQuarterSector = MoonPhaseEvent.MoonPhaseSector.FIRST_QUARTER;
        MoonPhaseEvent lastQuarter = new MoonPhaseEvent();
        lastQuarter.date = nextPhaseDate(0.75, cal);
        MoonPhaseEvent.MoonPhaseSector lastQuarterSector = MoonPhaseEvent.MoonPhaseSector.LAST_QUARTER;
        happs.add(firstQuarter);
        happs.add(lastQuarter);
        happs.add(newMoon);
        happs.add(fullMoon);

        Collections.sort(happs, new PhaseComparator());
        return rHour;
    }

    /**
     * Orders MoonPhaseEvent objects by date. Other types raise ClassCastException, and a null date
     * raises NullPointerException.
     */
    public final static class PhaseComparator implements Comparator {
        @Override
        public final int compare(final Object ap1, final Object ap2) {
            MoonPhaseEvent p1 = (MoonPhaseEvent)ap1;
            MoonPhaseEvent p2 = (MoonPhaseEvent)ap2;
            return p1.date.compareTo(p2.date);
        }
    }

    /**
     * Sizes a buffer by available(), fills it with one read and decodes it with the platform
     * charset. Any exception yields an empty string, which callers treat as a file with no dates.
     */
    public static String readAsset(Context context, String file)
    {
        String fileData = "";
        try {
            InputStream fis = context.getAssets().open(file);
            int size = fis.available();
            byte[] buffer = new byte[size];
            fis.read(buffer);
            fis.close();
            fileData = new String(buffer);
        } catch(Exception e) {}
        return fileData;
    }
}
