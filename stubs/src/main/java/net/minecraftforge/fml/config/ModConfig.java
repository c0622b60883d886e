// Stand-in for Forge: a registered config file of a mod and its events.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.Event;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }

    private final ForgeConfigSpec spec;
    private final String fileName;

    /**
     * The type is dropped here; Forge's ModConfig keeps it for getType.
     */
    public ModConfig(Type type, ForgeConfigSpec spec, String fileName) {
        this.spec = spec;
        this.fileName = fileName;
    }

    public ForgeConfigSpec getSpec() { return spec; }
    public String getFileName() { return fileName; }

    public static class ModConfigEvent extends Event {
        private final ModConfig config;

        protected ModConfigEvent(ModConfig config) {
            this.config = config;
        }

        public ModConfig getConfig() { return config; }
    }

    /** Posted on the MOD bus when the file has been read. */
    public static class Loading extends ModConfigEvent {
        public Loading(ModConfig config) {
            super(config);
        }
    }

    /** Posted on the MOD bus when the file has changed. */
    public static class Reloading extends ModConfigEvent {
        public Reloading(ModConfig config) {
            super(config);
        }
    }
}
