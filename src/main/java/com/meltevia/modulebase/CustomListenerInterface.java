package com.meltevia.modulebase;

/**
 * Single no-argument callback for telling a listener its data should be refreshed.
 */
public interface CustomListenerInterface {

    void updateData();


}
