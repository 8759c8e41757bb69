package ru.quarotix.minecraft.config.configuration;

/**
 * Options of a Configuration; for now it only leads back to that configuration.
 */
public class ConfigurationOptions {
    private final Configuration configuration;

    public ConfigurationOptions(Configuration configuration) {
        this.configuration = configuration;
    }

    public Configuration configuration() {
        return configuration;
    }
}
