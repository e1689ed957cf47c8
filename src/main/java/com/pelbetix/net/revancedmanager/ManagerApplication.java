/*
 * Creates the shared helpers once when the process starts and stores them in public fields, which
 * stay null until onCreate has run. The same object also configures WorkManager, so DownloadWorker
 * gets its Downloader from these fields rather than building one.
 */
package com.pelbetix.net.revancedmanager;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.pelbetix.net.revancedmanager.data.manager.DownloadWorker;

import unnamed.AppComponents;
import unnamed.AppLogger;
import unnamed.AppRepository;
import unnamed.DebugLogManager;
import unnamed.DownloadTracker;
import unnamed.Downloader;
import unnamed.PackageInstallerHelper;
import unnamed.PackageManagerHelper;
import unnamed.PackageReceiver;
import unnamed.PreferencesManager;
import unnamed.ResourceManager;

/**
 * The application and its object graph: each singleton is made once, here, and handed to AppBloc
 * (through MainActivity's view-model factory) and to DownloadWorker (through WorkManager's worker
 * factory).
 */
public final class ManagerApplication extends Application implements Configuration.Provider {
    public PreferencesManager preferencesManager;
    public PackageInstallerHelper packageInstallerHelper;
    public DebugLogManager debugLogManager;
    public PackageManagerHelper packageManagerHelper;
    public AppLogger appLogger;
    public ResourceManager resourceManager;
    public PackageReceiver packageReceiver;
    public Downloader downloader;
    public AppRepository appRepository;
    public DownloadTracker downloadTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponents.instance = new AppComponents();
        Context context = getApplicationContext();
        // Order follows the constructor arguments: PreferencesManager comes before the installer
        // helper that takes it, the installer helper before PackageManagerHelper, and Downloader
        // before AppRepository, which is given the Downloader's client.
        preferencesManager = new PreferencesManager(context);
        packageInstallerHelper = new PackageInstallerHelper(context, preferencesManager);
        debugLogManager = new DebugLogManager(context);
        packageManagerHelper = new PackageManagerHelper(context, packageInstallerHelper);
        appLogger = new AppLogger();
        resourceManager = new ResourceManager(context);
        packageReceiver = new PackageReceiver(context);
        downloader = new Downloader();
        appRepository = new AppRepository(context, packageManagerHelper, packageInstallerHelper, preferencesManager, downloader.client);
        downloadTracker = new DownloadTracker(context);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // A new factory and configuration are built on each call, and the factory reads the
        // downloader field only when a worker is created, not when the configuration is built.
        return new Configuration.Builder().setWorkerFactory(new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
                // Compares the full class name that WorkManager passes in, so every DownloadWorker
                // shares the application's one Downloader.
                if (DownloadWorker.class.getName().equals(workerClassName)) {
                    return new DownloadWorker(appContext, workerParameters, downloader);
                }
                // Other workers are built by WorkManager's default factory.
                return null;
            }
        }).build();
    }
}
