package com.selvivia.vendor.utils;

/**
 * Holds whether the device is online and tells one listener each time the state is reported.
 * network.InternetConnection reports it on every connectivity broadcast.
 */
public class ConnectivityListner {

    public interface OnCustomStateListener {
        void stateChanged();
    }

    private static ConnectivityListner instance;
    private OnCustomStateListener listener;
    private boolean state;

    private ConnectivityListner() {
    }

    public static synchronized ConnectivityListner getInstance() {
        if (instance == null) {
            instance = new ConnectivityListner();
        }
        return instance;
    }

    public void setListener(OnCustomStateListener listener) {
        this.listener = listener;
    }

    public boolean getState() {
        return state;
    }

    /**
     * Stores the state and calls the listener, also when the state is unchanged: a connectivity
     * broadcast arrives right after registration, and the listener acts on that first report.
     */
    public void setState(boolean state) {
        this.state = state;
        if (listener != null) {
            listener.stateChanged();
        }
    }
}
