/*
 * Two no-argument callbacks, camera and picture, one for each photo source.
 */
package com.lantario.lawyerlive.callback;

public interface ITakePhotoListener {

    void camera();

    void picture();

}
