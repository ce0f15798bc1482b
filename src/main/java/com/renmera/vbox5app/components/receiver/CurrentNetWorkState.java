/*
 * Holds one process-wide integer for the current network type behind an eagerly created single
 * instance. The value starts at 0, and its plain accessors are not synchronized.
 */
package com.renmera.vbox5app.components.receiver;

public class CurrentNetWorkState {
    private int current_net_type = 0;
    private static final CurrentNetWorkState ourInstance = new CurrentNetWorkState();

    public static CurrentNetWorkState getInstance() {
        return ourInstance;
    }

    public int getCurrent_net_type() {
        return current_net_type;
    }

    public void setCurrent_net_type(int current_net_type) {
        this.current_net_type = current_net_type;
    }

    private CurrentNetWorkState() {
    }
}
