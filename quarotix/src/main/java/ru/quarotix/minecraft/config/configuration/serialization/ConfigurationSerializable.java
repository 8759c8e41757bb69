/*
 * Marks a type that can turn itself into a string-keyed map through serialize.
 */
package ru.quarotix.minecraft.config.configuration.serialization;

import java.util.Map;

public interface ConfigurationSerializable {
    public Map<String, Object> serialize();
}
