// Stand-in for the Tuya Optimus SDK's annotation (Tuya's SDK is not served): the interface a module's
// manager serves; TuyaOptimusSdk registers the manager under it.
package com.tuya.smart.optimus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TuyaOptimusService {
    Class<?> value();
}
