package guide.book15.two;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
