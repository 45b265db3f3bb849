// Stand-in for androidx activity's default edge-to-edge scrims.
package unnamed;

public final class SystemBarColors {
    public static final int DEFAULT_LIGHT_SCRIM = 0xE6FFFFFF;
    public static final int DEFAULT_DARK_SCRIM = 0x801B1B1B;
}
