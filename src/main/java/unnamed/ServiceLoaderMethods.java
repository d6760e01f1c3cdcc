/*
 * Supplies fixed service lists for coroutine setup. Each method returns an iterator over one new
 * instance, like a java.util.ServiceLoader lookup, and any failure while building it becomes a
 * ServiceConfigurationError, as ServiceLoader would throw.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public abstract class ServiceLoaderMethods {

    public static Iterator loadCoroutineExceptionHandlers() {
        try {
            return Arrays.<CoroutineExceptionHandler>asList(
                        new AndroidExceptionPreHandler()).iterator();
        } catch (Throwable e) {
            // Keeps the cause and message so callers see the same error type as a ServiceLoader
            // lookup.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator loadAndroidDispatcherFactories() {
        try {
            return Arrays.<AndroidDispatcherFactory>asList(
                        new AndroidDispatcherFactory()).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

}
