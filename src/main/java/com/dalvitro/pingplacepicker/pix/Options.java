package com.dalvitro.pingplacepicker.pix;

import java.io.Serializable;

/**
 * What the Pix camera screen is asked to do: the request code it answers with, how many pictures
 * it takes before it returns, which camera faces the user, the screen orientation and the folder
 * the pictures are written to.
 */
public class Options implements Serializable {

    /** What the camera captures. Pix takes still pictures only. */
    public enum Mode {
        Picture
    }

    private int requestCode = 0;
    private int count = 1;
    private boolean frontfacing = false;
    private Mode mode = Mode.Picture;
    private int screenOrientation = 1;
    private String path = "";

    private Options() {
    }

    public static Options init() {
        return new Options();
    }

    public Options setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Options setCount(int count) {
        this.count = count;
        return this;
    }

    public Options setFrontfacing(boolean frontfacing) {
        this.frontfacing = frontfacing;
        return this;
    }

    public Options setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public Options setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
        return this;
    }

    public Options setPath(String path) {
        this.path = path;
        return this;
    }

    int getRequestCode() {
        return requestCode;
    }

    /** At least one picture is taken, whatever count was set. */
    int getCount() {
        return Math.max(1, count);
    }

    boolean isFrontfacing() {
        return frontfacing;
    }

    int getScreenOrientation() {
        return screenOrientation;
    }

    String getPath() {
        return path;
    }
}
