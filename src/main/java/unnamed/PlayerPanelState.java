package unnamed;

/**
 * One flag: something of the list is playing, so the list screen shows its player panel.
 */
public class PlayerPanelState {
    private static boolean visible = false;

    public static void setVisible(boolean isVisible) {
        visible = isVisible;
    }

    public static boolean isVisible() {
        return visible;
    }
}
