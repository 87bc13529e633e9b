/*
 * Holds one recommended course, which BestCoursesAdapter binds by title and image.
 */
package com.lantario.lawyerlive.bean;

/**
 * One recommended course.
 */
public class BestCourses {

    private int videoId;
    private String videoType;
    private String title;
    /**
     * Typed Object rather than String. BestCoursesAdapter passes it to loadImage, which joins it
     * to MEDIA_HOST through toString, and a null keeps the placeholder.
     */
    private Object image;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }
}
