// Stand-in for MVPArms' BaseImageLoaderStrategy: how ImageLoader loads a picture.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.widget.ImageView;

public interface BaseImageLoaderStrategy {
    void loadImage(Context context, String url, ImageView imageView);
}
