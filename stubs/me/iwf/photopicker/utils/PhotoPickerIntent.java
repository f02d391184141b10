// Stand-in for PhotoPicker's me.iwf.photopicker.utils.PhotoPickerIntent, written from the app's calls:
// new PhotoPickerIntent(Context), setPhotoCount(int), then startActivityForResult. It opens the stand-in
// me.iwf.photopicker.PhotoPickerActivity, which returns the String ArrayList extra "SELECTED_PHOTOS".
package me.iwf.photopicker.utils;

import android.content.Context;
import android.content.Intent;

import me.iwf.photopicker.PhotoPickerActivity;

/**
 * No setShowCamera here, unlike the library.
 */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context packageContext) {
        super(packageContext, PhotoPickerActivity.class);
    }

    public void setPhotoCount(int photoCount) {
        this.putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, photoCount);
    }
}
