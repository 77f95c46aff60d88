package app.build;

public interface ConfigItem {

    boolean isEnabled();

    int getTitle();
}
