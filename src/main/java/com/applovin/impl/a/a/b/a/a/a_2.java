/*
 * Builds a DETAIL-type list row for one ad object: the constructor stores the ad and context, then
 * fills the inherited title and subtitle fields d and e from q() and r(). c() always returns true,
 * so a() gives the disclosure arrow drawable, and b() resolves its color through the stored
 * context.
 */
package com.applovin.impl.a.a.b.a.a;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.impl.sdk.utils.g_2;
import androidx.appcompat.R;

public class a_2
    extends c_2
{

    private final Context o;
    private final com.applovin.impl.a.a.a.a_2 a;

    public a_2(com.applovin.impl.a.a.a.a_2 ad, Context context)
    {
        super(b_2.DETAIL);
        a = ad;
        o = context;
        // The ad must be assigned before these calls, since q() and r() read it.
        d = q();
        e = r();
    }

    // Title: the ad's two identifying values joined by " - "
    private SpannedString q()
    {
        SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder();
        spannablestringbuilder.append(a.a());
        spannablestringbuilder.append(" - ");
        spannablestringbuilder.append(a.b());
        return new SpannedString(spannablestringbuilder);
    }

    // Subtitle: when the ad was displayed
    private SpannedString r()
    {
        return new SpannedString((new StringBuilder()).append("Displayed ").append(Utils.getPrettyDate(a.d(), true)).toString());
    }

    @Override
    public int b()
    {
        return g_2.a(R.color.applovin_sdk_disclosureButtonColor, o);
    }

    @Override
    public int a()
    {
        // The fallback to super.g() is reached only if a subclass makes c() return false.
        if(c())
        {
            return R.drawable.applovin_ic_disclosure_arrow;
        } else
        {
            return super.g();
        }
    }

    @Override
    public boolean c()
    {
        return true;
    }
}
