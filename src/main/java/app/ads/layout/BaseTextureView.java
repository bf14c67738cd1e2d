package app.ads.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/** The TextureView that TextureVideoView draws its video into. */
public class BaseTextureView extends TextureView {
    public BaseTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
