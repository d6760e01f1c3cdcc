/*
 * Declares a model subclass that has only a logging tag and issues no requests.
 */
package net.belmevel.sdk.model;

public class AppModel extends _Model {

    private final static String TAG = AppModel.class.getSimpleName();

}
