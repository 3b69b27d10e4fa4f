package by.brimedex.edostavka;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "by.brimedex.edostavka";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gms_server_prod";
  public static final int VERSION_CODE = 143;
  public static final String VERSION_NAME = "2.0.1";
  public static final String ABOUT_COMPANY_URL = "https://shop.example/information/company";
  public static final String APPMETRICA_API_KEY = "YOUR_APPMETRICA_API_KEY";
  public static final String HELP_URL = "https://shop.example/information/help";
  public static final String LOG_ROOT_URL = "https://logs.shop.example";
  public static final String NEWS_URL = "https://shop.example/news";
  public static final String PAYMENT_SUCCESS = "https://api.shop.example/checkout/thanks";
  public static final String ROOT_URL = "https://api.shop.example";
  public static final String SHARE_PRODUCT_URL = "https://shop.example/product/";
  public static final String WEB_URL = "https://shop.example";
}
