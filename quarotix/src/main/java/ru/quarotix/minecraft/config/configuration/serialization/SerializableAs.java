/*
 * Annotation for types only, kept at runtime so reflection can read it, carrying one string value.
 */
package ru.quarotix.minecraft.config.configuration.serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE})
public @interface SerializableAs {
    public String value();
}
