package in.zalbera.appSDK;

public interface Interfaces {
    /**
     * Marks the screens that host the shared detail tabs.
     */
    interface CommonInterface {
    }
}
