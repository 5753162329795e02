package in.zalbera.appSDK;

/**
 * Addresses of the remote API and its media. All of them hang off one server address, taken from
 * the system property "zalbera.server" (the tests and the start point it at the stubs/ API).
 */
public class AppConfigNew {
    public static final String server = System.getProperty("zalbera.server", "http://127.0.0.1:8080/");
    public static final String api_key = "zalbera-app-key";

    public static final String authApi = server + "auth/";
    public static final String sharedApi = server + "shared/";
    public static final String testApi = server + "test/";
    public static final String productApi = server + "product/";
    public static final String moduleApi = server + "module/";
    public static final String userApi = server + "user/";

    public static final String mediaBlog = server + "media/blog/";
    public static final String mediaCustomer = server + "media/customer/";
    public static final String mediaProduct = server + "media/product/";
}
