/*
 * Holds static integer arrays of attribute resource ids, taken from the app's and several
 * libraries' R.attr constants and some literal integers, together with a few helpers that Java
 * code can reach through @JvmStatic and @JvmField. Two helpers cast an ActivityFragment to
 * ClassReference and read its jClass, and one of them also boxes primitive classes. Another helper
 * always throws AlreadyDefinedException, and passThrough fulfils TrafficTestDevices by returning
 * its input. Every array is built once, when the object is first initialised, and one IntArray
 * instance is shared by every caller.
 */
package app.styles

import be.ClassReference
import com.google.android.gms.measurement.internal.zzab
import fe.ActivityFragment
import j6.TrafficTestDevices

object StyleableIds : TrafficTestDevices {
    /**
     * Mutable and nullable, with no synchronisation, so writes and reads from different threads
     * are not ordered against each other. It starts as null, so every reader must check for null
     * before using it.
     */
    @JvmField var measurementService: zzab? = null

    /**
     * Precondition: type must really be a ClassReference. Any other ActivityFragment makes the
     * cast throw ClassCastException, and nothing here catches it. The class is returned as stored,
     * so a primitive such as int stays the primitive class.
     */
    @JvmStatic fun getJavaClass(type: ActivityFragment): Class<*> {
        // The cast is unchecked against any other ActivityFragment subtype, so it is the only
        // place this method can fail.
        val c: Class<*> = (type as ClassReference).jClass
        return c
    }

    // Maps a primitive class to its boxed counterpart; any other class is returned unchanged.
    @JvmStatic fun getWrapperClass(type: ActivityFragment): Class<*> {
        var c: Class<*> = (type as ClassReference).jClass
        // Reference classes such as String or arrays return early unchanged, so only the nine
        // primitive classes, void included, go through the name switch.
        if (!c.isPrimitive) return c
        // Matches on Class.name, which is the keyword spelling for primitives. For example, a
        // jClass for int has name "int" and comes back as java.lang.Integer, while boolean becomes
        // java.lang.Boolean. The else branch keeps c when a primitive name matches none of the
        // cases.
        c = when (c.name) {
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "long" -> java.lang.Long::class.java
            "float" -> java.lang.Float::class.java
            "double" -> java.lang.Double::class.java
            "char" -> java.lang.Character::class.java
            "boolean" -> java.lang.Boolean::class.java
            "void" -> java.lang.Void::class.java
            else -> c
        }
        return c
    }

    /**
     * Never returns normally. The Unit return type just means callers get no value and control
     * does not reach code after the call.
     */
    @JvmStatic fun throwAlreadyDefined(factory: bf.Factory, mapping: String) {
        // The message joins factory.name and the mapping string. For example, the name "Foo" with
        // mapping "bar" gives "Already existing definition for Foo at bar".
        throw af.AlreadyDefinedException("Already existing definition for ${factory.name} at $mapping")
    }

    /**
     * forecastUtils is ignored and the same wrapper instance is returned, so the caller gets back
     * exactly the object it passed in.
     */
    override fun passThrough(wrapper: x5.Wrapper, forecastUtils: v5.ForecastUtils) = wrapper

    /**
     * Each array lists attribute ids in a set order. If an array is passed to Android's
     * obtainStyledAttributes, the resulting TypedArray is indexed by position in that array, so
     * inserting, removing or reordering entries moves every later index. The arrays are val but
     * still mutable IntArrays, so writing to an element changes it for every user.
     */
    @JvmField val attrIdsU = intArrayOf(com.jaldafen.channel.forecast.live.weather.R.attr.sq,com.jaldafen.channel.forecast.live.weather.R.attr.sr,com.jaldafen.channel.forecast.live.weather.R.attr.ss)
    /**
     * Twelve entries. Only the first comes from a library's R class, and the rest are app
     * attributes.
     */
    @JvmField val attrIdsV = intArrayOf(com.google.android.gms.maps.R.attr.backgroundColor,com.jaldafen.channel.forecast.live.weather.R.attr.ci,com.jaldafen.channel.forecast.live.weather.R.attr.cj,com.jaldafen.channel.forecast.live.weather.R.attr.cl,com.jaldafen.channel.forecast.live.weather.R.attr.cm,com.jaldafen.channel.forecast.live.weather.R.attr.cn,com.jaldafen.channel.forecast.live.weather.R.attr.ou,com.jaldafen.channel.forecast.live.weather.R.attr.ov,com.jaldafen.channel.forecast.live.weather.R.attr.vl,com.jaldafen.channel.forecast.live.weather.R.attr.x8,com.jaldafen.channel.forecast.live.weather.R.attr.a6r,com.jaldafen.channel.forecast.live.weather.R.attr.a6s)
    /**
     * Starts with three literal integer ids ahead of the R.attr references. The literals are
     * already fixed numbers, while the R.attr values come from the resource build, so keep that
     * order when editing.
     */
    @JvmField val attrIdsW = intArrayOf(16843039,16843040,16843840,com.applovin.sdk.R.attr.backgroundTint,com.jaldafen.channel.forecast.live.weather.R.attr.cu,com.jaldafen.channel.forecast.live.weather.R.attr.cv,com.jaldafen.channel.forecast.live.weather.R.attr.cw,com.jaldafen.channel.forecast.live.weather.R.attr.cx,com.jaldafen.channel.forecast.live.weather.R.attr.cy,com.jaldafen.channel.forecast.live.weather.R.attr.d0,com.jaldafen.channel.forecast.live.weather.R.attr.d1,com.jaldafen.channel.forecast.live.weather.R.attr.d2,com.jaldafen.channel.forecast.live.weather.R.attr.o_,com.jaldafen.channel.forecast.live.weather.R.attr.u6,com.jaldafen.channel.forecast.live.weather.R.attr.u7,com.jaldafen.channel.forecast.live.weather.R.attr.u8,com.jaldafen.channel.forecast.live.weather.R.attr.xj,com.jaldafen.channel.forecast.live.weather.R.attr.xl,com.jaldafen.channel.forecast.live.weather.R.attr.xm,com.jaldafen.channel.forecast.live.weather.R.attr.xp,com.jaldafen.channel.forecast.live.weather.R.attr.zp,com.jaldafen.channel.forecast.live.weather.R.attr.zs)
    /**
     * Begins with two literal integers that are followed by app attribute ids, and has thirteen
     * entries in all.
     */
    @JvmField val attrIdsX = intArrayOf(16843071,16843072,com.jaldafen.channel.forecast.live.weather.R.attr.e9,com.jaldafen.channel.forecast.live.weather.R.attr.e_,com.jaldafen.channel.forecast.live.weather.R.attr.ea,com.jaldafen.channel.forecast.live.weather.R.attr.ec,com.jaldafen.channel.forecast.live.weather.R.attr.ed,com.jaldafen.channel.forecast.live.weather.R.attr.ee,com.jaldafen.channel.forecast.live.weather.R.attr.id,com.jaldafen.channel.forecast.live.weather.R.attr.ie,com.jaldafen.channel.forecast.live.weather.R.attr.ig,com.jaldafen.channel.forecast.live.weather.R.attr.ih,com.jaldafen.channel.forecast.live.weather.R.attr.ij)
    /**
     * The largest mixed array here: seven literal integers come first, then app and library attr
     * references. The shared zp and zs pair sits near its end.
     */
    @JvmField val attrIdsY = intArrayOf(16842804,16842901,16842904,16842923,16843039,16843087,16843237,com.jaldafen.channel.forecast.live.weather.R.attr.ey,com.jaldafen.channel.forecast.live.weather.R.attr.ez,com.jaldafen.channel.forecast.live.weather.R.attr.f3,com.jaldafen.channel.forecast.live.weather.R.attr.f4,com.jaldafen.channel.forecast.live.weather.R.attr.f6,com.jaldafen.channel.forecast.live.weather.R.attr.f7,com.jaldafen.channel.forecast.live.weather.R.attr.f8,com.jaldafen.channel.forecast.live.weather.R.attr.f_,com.jaldafen.channel.forecast.live.weather.R.attr.fa,com.jaldafen.channel.forecast.live.weather.R.attr.fb,com.jaldafen.channel.forecast.live.weather.R.attr.fc,com.jaldafen.channel.forecast.live.weather.R.attr.fd,com.jaldafen.channel.forecast.live.weather.R.attr.fe,com.jaldafen.channel.forecast.live.weather.R.attr.ff,com.jaldafen.channel.forecast.live.weather.R.attr.fk,com.jaldafen.channel.forecast.live.weather.R.attr.fl,com.jaldafen.channel.forecast.live.weather.R.attr.fm,com.jaldafen.channel.forecast.live.weather.R.attr.fo,com.applovin.sdk.R.attr.closeIcon,com.jaldafen.channel.forecast.live.weather.R.attr.gc,com.jaldafen.channel.forecast.live.weather.R.attr.gd,com.jaldafen.channel.forecast.live.weather.R.attr.ge,com.jaldafen.channel.forecast.live.weather.R.attr.gf,com.jaldafen.channel.forecast.live.weather.R.attr.gg,com.jaldafen.channel.forecast.live.weather.R.attr.gh,com.jaldafen.channel.forecast.live.weather.R.attr.l3,com.jaldafen.channel.forecast.live.weather.R.attr.ol,com.jaldafen.channel.forecast.live.weather.R.attr.oy,com.jaldafen.channel.forecast.live.weather.R.attr.p2,com.jaldafen.channel.forecast.live.weather.R.attr.z7,com.jaldafen.channel.forecast.live.weather.R.attr.zp,com.jaldafen.channel.forecast.live.weather.R.attr.zs,com.jaldafen.channel.forecast.live.weather.R.attr.zz,com.jaldafen.channel.forecast.live.weather.R.attr.a42,com.jaldafen.channel.forecast.live.weather.R.attr.a4g)
    /**
     * Shares zm and a08 with attrIdsK, but the two arrays have different lengths, so the same
     * attribute has a different index in each.
     */
    @JvmField val attrIdsZ = intArrayOf(com.jaldafen.channel.forecast.live.weather.R.attr.ex,com.jaldafen.channel.forecast.live.weather.R.attr.fg,com.jaldafen.channel.forecast.live.weather.R.attr.fh,com.jaldafen.channel.forecast.live.weather.R.attr.fi,com.jaldafen.channel.forecast.live.weather.R.attr.zm,com.jaldafen.channel.forecast.live.weather.R.attr.a07,com.jaldafen.channel.forecast.live.weather.R.attr.a08)
    @JvmField val attrIdsA = intArrayOf(com.jaldafen.channel.forecast.live.weather.R.attr.g8,com.jaldafen.channel.forecast.live.weather.R.attr.ga)
    /**
     * v_ here is also the only entry of attrIdsUSingle.
     */
    @JvmField val attrIdsB = intArrayOf(com.jaldafen.channel.forecast.live.weather.R.attr.g9,com.jaldafen.channel.forecast.live.weather.R.attr.v_,com.jaldafen.channel.forecast.live.weather.R.attr.zn)
    /**
     * attrIdsE holds only this array's first entry, cs, so index 0 means the same attribute in
     * both.
     */
    @JvmField val attrIdsC = intArrayOf(com.jaldafen.channel.forecast.live.weather.R.attr.cs,com.jaldafen.channel.forecast.live.weather.R.attr.ct)
    /**
     * Opens with one literal integer and mixes library tint and elevation ids with app ids. The
     * literal 16842766 is also the first entry of attrIdsI0.
     */
    @JvmField val attrIdsD = intArrayOf(16842766,com.applovin.sdk.R.attr.backgroundTint,com.applovin.sdk.R.attr.backgroundTintMode,com.jaldafen.channel.forecast.live.weather.R.attr.d6,com.applovin.sdk.R.attr.elevation,com.jaldafen.channel.forecast.live.weather.R.attr.l3,com.jaldafen.channel.forecast.live.weather.R.attr.lx,com.jaldafen.channel.forecast.live.weather.R.attr.ly,com.jaldafen.channel.forecast.live.weather.R.attr.ol,com.jaldafen.channel.forecast.live.weather.R.attr.ow,com.jaldafen.channel.forecast.live.weather.R.attr.vn,com.jaldafen.channel.forecast.live.weather.R.attr.yj,com.jaldafen.channel.forecast.live.weather.R.attr.z7,com.jaldafen.channel.forecast.live.weather.R.attr.zp,com.jaldafen.channel.forecast.live.weather.R.attr.zs,com.jaldafen.channel.forecast.live.weather.R.attr.zz,com.jaldafen.channel.forecast.live.weather.R.attr.a6n)
    /**
     * A one-element array, so cs is always at index 0.
     */
    @JvmField val attrIdsE = intArrayOf(com.jaldafen.channel.forecast.live.weather.R.attr.cs)
    @JvmField val attrIdsF = intArrayOf(com.jaldafen.channel.forecast.live.weather.R.attr.qa,com.jaldafen.channel.forecast.live.weather.R.attr.sy)
    /**
     * Two literals and one app attribute, in that order, with three entries in all.
     */
    @JvmField val attrIdsG = intArrayOf(16843017,16843264,com.jaldafen.channel.forecast.live.weather.R.attr.o5)
    @JvmField val attrIdsH = intArrayOf(com.jaldafen.channel.forecast.live.weather.R.attr.c_,com.jaldafen.channel.forecast.live.weather.R.attr.ca,com.jaldafen.channel.forecast.live.weather.R.attr.cb,com.jaldafen.channel.forecast.live.weather.R.attr.cc)
    /**
     * Here a literal integer sits at index 0, ahead of the two app ids a04 and a05.
     */
    @JvmField val attrIdsI = intArrayOf(16843296,com.jaldafen.channel.forecast.live.weather.R.attr.a04,com.jaldafen.channel.forecast.live.weather.R.attr.a05)
    /**
     * Twenty-one entries. The four consecutive literals 16843191 through 16843194 also open
     * attrIdsM, but here they sit at indices 1 to 4 rather than 0 to 3.
     */
    @JvmField val attrIdsJ = intArrayOf(16842964,16843191,16843192,16843193,16843194,16843237,com.applovin.sdk.R.attr.backgroundTint,com.applovin.sdk.R.attr.backgroundTintMode,com.jaldafen.channel.forecast.live.weather.R.attr.it,com.applovin.sdk.R.attr.elevation,com.applovin.sdk.R.attr.icon,com.jaldafen.channel.forecast.live.weather.R.attr.oz,com.jaldafen.channel.forecast.live.weather.R.attr.p0,com.jaldafen.channel.forecast.live.weather.R.attr.p1,com.applovin.sdk.R.attr.iconTint,com.applovin.sdk.R.attr.iconTintMode,com.jaldafen.channel.forecast.live.weather.R.attr.z7,com.jaldafen.channel.forecast.live.weather.R.attr.zp,com.jaldafen.channel.forecast.live.weather.R.attr.zs,com.jaldafen.channel.forecast.live.weather.R.attr.a1d,com.jaldafen.channel.forecast.live.weather.R.attr.a1e)
    @JvmField val attrIdsK = intArrayOf(com.jaldafen.channel.forecast.live.weather.R.attr.ew,com.jaldafen.channel.forecast.live.weather.R.attr.zm,com.jaldafen.channel.forecast.live.weather.R.attr.a08)
    /**
     * Ten entries, led by one literal and followed by app ids.
     */
    @JvmField val attrIdsL = intArrayOf(16843277,com.jaldafen.channel.forecast.live.weather.R.attr.jh,com.jaldafen.channel.forecast.live.weather.R.attr.ji,com.jaldafen.channel.forecast.live.weather.R.attr.jj,com.jaldafen.channel.forecast.live.weather.R.attr.jk,com.jaldafen.channel.forecast.live.weather.R.attr.x7,com.jaldafen.channel.forecast.live.weather.R.attr.yt,com.jaldafen.channel.forecast.live.weather.R.attr.a7k,com.jaldafen.channel.forecast.live.weather.R.attr.a7l,com.jaldafen.channel.forecast.live.weather.R.attr.a7m)
    /**
     * The first four entries repeat a run of literals from attrIdsJ, and app ids follow them.
     */
    @JvmField val attrIdsM = intArrayOf(16843191,16843192,16843193,16843194,com.jaldafen.channel.forecast.live.weather.R.attr.ps,com.jaldafen.channel.forecast.live.weather.R.attr.q4,com.jaldafen.channel.forecast.live.weather.R.attr.q5,com.jaldafen.channel.forecast.live.weather.R.attr.qb,com.jaldafen.channel.forecast.live.weather.R.attr.qc,com.jaldafen.channel.forecast.live.weather.R.attr.qg)
    /**
     * Thirteen entries. It ends with a1d and a1e, just as attrIdsJ does.
     */
    @JvmField val attrIdsN = intArrayOf(16843237,com.jaldafen.channel.forecast.live.weather.R.attr.eb,com.jaldafen.channel.forecast.live.weather.R.attr.ey,com.jaldafen.channel.forecast.live.weather.R.attr.f0,com.jaldafen.channel.forecast.live.weather.R.attr.f1,com.jaldafen.channel.forecast.live.weather.R.attr.f2,com.jaldafen.channel.forecast.live.weather.R.attr.f3,com.jaldafen.channel.forecast.live.weather.R.attr.z7,com.jaldafen.channel.forecast.live.weather.R.attr.zp,com.jaldafen.channel.forecast.live.weather.R.attr.zs,com.jaldafen.channel.forecast.live.weather.R.attr.a18,com.jaldafen.channel.forecast.live.weather.R.attr.a1d,com.jaldafen.channel.forecast.live.weather.R.attr.a1e)
    /**
     * Three entries, where eq sits between buttonTint and a6o.
     */
    @JvmField val attrIdsO = intArrayOf(com.applovin.sdk.R.attr.buttonTint,com.jaldafen.channel.forecast.live.weather.R.attr.eq,com.jaldafen.channel.forecast.live.weather.R.attr.a6o)
    /**
     * The same as attrIdsO without eq, so a6o is at index 1 here but at index 2 there.
     */
    @JvmField val attrIdsP = intArrayOf(com.applovin.sdk.R.attr.buttonTint,com.jaldafen.channel.forecast.live.weather.R.attr.a6o)
    /**
     * Only the zp and zs pair, which also appears in attrIdsW, attrIdsY, attrIdsD, attrIdsJ,
     * attrIdsN and attrIdsI0.
     */
    @JvmField val attrIdsQ = intArrayOf(com.jaldafen.channel.forecast.live.weather.R.attr.zp,com.jaldafen.channel.forecast.live.weather.R.attr.zs)
    /**
     * Differs from attrIdsS only in the first entry. The second and third entries, 16844159 and
     * lineHeight, are the same in both arrays.
     */
    @JvmField val attrIdsR = intArrayOf(16843958,16844159,com.applovin.sdk.R.attr.lineHeight)
    /**
     * Its first entry, 16842804, also opens attrIdsY and attrIdsJ0.
     */
    @JvmField val attrIdsS = intArrayOf(16842804,16844159,com.applovin.sdk.R.attr.lineHeight)
    @JvmField val attrIdsT = intArrayOf(com.jaldafen.channel.forecast.live.weather.R.attr.tg,com.jaldafen.channel.forecast.live.weather.R.attr.ti,com.jaldafen.channel.forecast.live.weather.R.attr.x1,com.jaldafen.channel.forecast.live.weather.R.attr.a1m,com.jaldafen.channel.forecast.live.weather.R.attr.a56)
    /**
     * The single-entry arrays from here on always expose their attribute at index 0.
     */
    @JvmField val attrIdsUSingle = intArrayOf(com.jaldafen.channel.forecast.live.weather.R.attr.v_)
    @JvmField val attrIdsVSingle = intArrayOf(com.jaldafen.channel.forecast.live.weather.R.attr.cz)
    /**
     * Ten entries. The is attribute needs backticks because is is a reserved Kotlin keyword.
     */
    @JvmField val attrIdsWTen = intArrayOf(com.jaldafen.channel.forecast.live.weather.R.attr.io,com.jaldafen.channel.forecast.live.weather.R.attr.ip,com.jaldafen.channel.forecast.live.weather.R.attr.iq,com.jaldafen.channel.forecast.live.weather.R.attr.ir,com.jaldafen.channel.forecast.live.weather.R.attr.`is`,com.jaldafen.channel.forecast.live.weather.R.attr.iu,com.jaldafen.channel.forecast.live.weather.R.attr.iv,com.jaldafen.channel.forecast.live.weather.R.attr.iw,com.jaldafen.channel.forecast.live.weather.R.attr.ix,com.jaldafen.channel.forecast.live.weather.R.attr.iy)
    /**
     * Eight entries: one literal, three app ids, three library tint and elevation ids, and a final
     * app id.
     */
    @JvmField val attrIdsXEight = intArrayOf(16843039,com.jaldafen.channel.forecast.live.weather.R.attr.a_,com.jaldafen.channel.forecast.live.weather.R.attr.bt,com.jaldafen.channel.forecast.live.weather.R.attr.cd,com.applovin.sdk.R.attr.backgroundTint,com.applovin.sdk.R.attr.backgroundTintMode,com.applovin.sdk.R.attr.elevation,com.jaldafen.channel.forecast.live.weather.R.attr.vj)
    /**
     * Twenty-six app ids in a fixed sequence, in which a2k and a2m do not appear, so positions do
     * not follow the name suffixes one for one.
     */
    @JvmField val attrIdsYTwentySix = intArrayOf(com.jaldafen.channel.forecast.live.weather.R.attr.a1z,com.jaldafen.channel.forecast.live.weather.R.attr.a20,com.jaldafen.channel.forecast.live.weather.R.attr.a21,com.jaldafen.channel.forecast.live.weather.R.attr.a22,com.jaldafen.channel.forecast.live.weather.R.attr.a23,com.jaldafen.channel.forecast.live.weather.R.attr.a24,com.jaldafen.channel.forecast.live.weather.R.attr.a25,com.jaldafen.channel.forecast.live.weather.R.attr.a26,com.jaldafen.channel.forecast.live.weather.R.attr.a27,com.jaldafen.channel.forecast.live.weather.R.attr.a28,com.jaldafen.channel.forecast.live.weather.R.attr.a29,com.jaldafen.channel.forecast.live.weather.R.attr.a2_,com.jaldafen.channel.forecast.live.weather.R.attr.a2a,com.jaldafen.channel.forecast.live.weather.R.attr.a2b,com.jaldafen.channel.forecast.live.weather.R.attr.a2c,com.jaldafen.channel.forecast.live.weather.R.attr.a2d,com.jaldafen.channel.forecast.live.weather.R.attr.a2e,com.jaldafen.channel.forecast.live.weather.R.attr.a2f,com.jaldafen.channel.forecast.live.weather.R.attr.a2g,com.jaldafen.channel.forecast.live.weather.R.attr.a2h,com.jaldafen.channel.forecast.live.weather.R.attr.a2i,com.jaldafen.channel.forecast.live.weather.R.attr.a2j,com.jaldafen.channel.forecast.live.weather.R.attr.a2l,com.jaldafen.channel.forecast.live.weather.R.attr.a2n,com.jaldafen.channel.forecast.live.weather.R.attr.a2o,com.jaldafen.channel.forecast.live.weather.R.attr.a2p)
    /**
     * Sixteen entries. Twelve literal integers come first, then four font and text ids from
     * libraries, so the first library id is at index 12.
     */
    @JvmField val attrIdsZSixteen = intArrayOf(16842901,16842902,16842903,16842904,16842906,16842907,16843105,16843106,16843107,16843108,16843692,16844165,com.applovin.sdk.R.attr.fontFamily,com.unity3d.ads.R.attr.fontVariationSettings,com.applovin.sdk.R.attr.textAllCaps,com.applovin.sdk.R.attr.textLocale)
    /**
     * A one-element array holding a47.
     */
    @JvmField val attrIdsH0Single = intArrayOf(com.jaldafen.channel.forecast.live.weather.R.attr.a47)
    /**
     * The longest array here. It begins with seven literal integers, and the rest are app ids in
     * groups such as dc through dm and l4 through lc. Inserting anything near the front shifts
     * every later index.
     */
    @JvmField val attrIdsI0 = intArrayOf(16842766,16842906,16843039,16843071,16843088,16843095,16843098,com.jaldafen.channel.forecast.live.weather.R.attr.dc,com.jaldafen.channel.forecast.live.weather.R.attr.dd,com.jaldafen.channel.forecast.live.weather.R.attr.de,com.jaldafen.channel.forecast.live.weather.R.attr.df,com.jaldafen.channel.forecast.live.weather.R.attr.dg,com.jaldafen.channel.forecast.live.weather.R.attr.dh,com.jaldafen.channel.forecast.live.weather.R.attr.di,com.jaldafen.channel.forecast.live.weather.R.attr.dj,com.jaldafen.channel.forecast.live.weather.R.attr.dk,com.jaldafen.channel.forecast.live.weather.R.attr.dl,com.jaldafen.channel.forecast.live.weather.R.attr.dm,com.jaldafen.channel.forecast.live.weather.R.attr.iz,com.jaldafen.channel.forecast.live.weather.R.attr.j0,com.jaldafen.channel.forecast.live.weather.R.attr.j1,com.jaldafen.channel.forecast.live.weather.R.attr.j2,com.jaldafen.channel.forecast.live.weather.R.attr.j3,com.jaldafen.channel.forecast.live.weather.R.attr.j4,com.jaldafen.channel.forecast.live.weather.R.attr.kv,com.jaldafen.channel.forecast.live.weather.R.attr.kw,com.jaldafen.channel.forecast.live.weather.R.attr.kx,com.jaldafen.channel.forecast.live.weather.R.attr.ky,com.jaldafen.channel.forecast.live.weather.R.attr.kz,com.jaldafen.channel.forecast.live.weather.R.attr.l0,com.jaldafen.channel.forecast.live.weather.R.attr.l4,com.jaldafen.channel.forecast.live.weather.R.attr.l5,com.jaldafen.channel.forecast.live.weather.R.attr.l6,com.jaldafen.channel.forecast.live.weather.R.attr.l7,com.jaldafen.channel.forecast.live.weather.R.attr.l8,com.jaldafen.channel.forecast.live.weather.R.attr.l9,com.jaldafen.channel.forecast.live.weather.R.attr.l_,com.jaldafen.channel.forecast.live.weather.R.attr.lc,com.jaldafen.channel.forecast.live.weather.R.attr.og,com.jaldafen.channel.forecast.live.weather.R.attr.oh,com.jaldafen.channel.forecast.live.weather.R.attr.oi,com.jaldafen.channel.forecast.live.weather.R.attr.oj,com.jaldafen.channel.forecast.live.weather.R.attr.oo,com.jaldafen.channel.forecast.live.weather.R.attr.op,com.jaldafen.channel.forecast.live.weather.R.attr.oq,com.jaldafen.channel.forecast.live.weather.R.attr.or,com.jaldafen.channel.forecast.live.weather.R.attr.xt,com.jaldafen.channel.forecast.live.weather.R.attr.xu,com.jaldafen.channel.forecast.live.weather.R.attr.xv,com.jaldafen.channel.forecast.live.weather.R.attr.xw,com.jaldafen.channel.forecast.live.weather.R.attr.xx,com.jaldafen.channel.forecast.live.weather.R.attr.y6,com.jaldafen.channel.forecast.live.weather.R.attr.y7,com.jaldafen.channel.forecast.live.weather.R.attr.y8,com.jaldafen.channel.forecast.live.weather.R.attr.yf,com.jaldafen.channel.forecast.live.weather.R.attr.yg,com.jaldafen.channel.forecast.live.weather.R.attr.yh,com.jaldafen.channel.forecast.live.weather.R.attr.zp,com.jaldafen.channel.forecast.live.weather.R.attr.zs,com.jaldafen.channel.forecast.live.weather.R.attr.a10,com.jaldafen.channel.forecast.live.weather.R.attr.a11,com.jaldafen.channel.forecast.live.weather.R.attr.a12,com.jaldafen.channel.forecast.live.weather.R.attr.a13,com.jaldafen.channel.forecast.live.weather.R.attr.a14,com.jaldafen.channel.forecast.live.weather.R.attr.a1q,com.jaldafen.channel.forecast.live.weather.R.attr.a1r,com.jaldafen.channel.forecast.live.weather.R.attr.a1s)
    /**
     * Three entries: a literal at index 0, then l1 and l2 at indices 1 and 2.
     */
    @JvmField val attrIdsJ0 = intArrayOf(16842804,com.jaldafen.channel.forecast.live.weather.R.attr.l1,com.jaldafen.channel.forecast.live.weather.R.attr.l2)
}
