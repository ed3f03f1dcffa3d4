package oob.simplestrawpoll.ApplicationComponent.DependencyInjection;

import dagger.Provides;

import java.io.File;

import okhttp3.Cache;

@dagger.Module
public class CacheModule {
    private File cacheDir;
    private String name;
    private int size;

    // The cache lives in the folder `name` under cacheDir and holds at most `size` bytes.
    public CacheModule(File cacheDir, String name, int size) {
        this.cacheDir = cacheDir;
        this.name = name;
        this.size = size;
    }

    @Provides
    @BaseApplicationScopeInterface
    File provideFile() {
        return new File(cacheDir, name);
    }

    @Provides
    @BaseApplicationScopeInterface
    Cache provideCache(File file) {
        return new Cache(file, size);
    }
}
