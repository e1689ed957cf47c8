/*
 * Hosts the app's Compose screen. The constructor registers a notification-permission launcher and
 * an update-all flag, attachBaseContext applies a stored language, and onCreate wires up the
 * injected component, splash screen, edge-to-edge system bars, permission request and themed
 * content, in that order. A lazily built ActivityComponentManager supplies the injected component:
 * initViewModel stores its HandleHolder, and releaseResources clears that holder's creation extras
 * on destroy. onCreate and onNewIntent both write updateAllState from the intent action.
 */
package com.pelbetix.net.revancedmanager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.ActivityComponentManager;
import unnamed.AppBloc;
import unnamed.BarStyle;
import unnamed.BaseComponentActivity;
import unnamed.ComponentManagerHolder;
import unnamed.ComposableContent;
import unnamed.ComposeHostView;
import unnamed.ComposeViewDefaults;
import unnamed.ContextAvailableListener;
import unnamed.ContextListeners;
import unnamed.ContinuationIllegalStateException;
import unnamed.DarkModeCheck;
import unnamed.EntryPoints;
import unnamed.EdgeToEdgeDefaults;
import unnamed.FactoryEntryPoint;
import unnamed.HandleHolder;
import unnamed.Icons;
import unnamed.InjectingViewModelFactory;
import unnamed.LifecycleContainer;
import unnamed.LifecycleState;
import unnamed.LifecycleStateHolder;
import unnamed.ModelStore;
import unnamed.MutableState;
import unnamed.PermissionContract;
import unnamed.PreferencesManager;
import unnamed.RegistryLauncher;
import unnamed.ResultLifecycleObserver;
import unnamed.ResultRegistry;
import unnamed.RetainedComponentFactory;
import unnamed.RetainedComponentImpl;
import unnamed.RetainedComponentManager;
import unnamed.RetainedComponentViewModel;
import unnamed.SplashScreenApi31;
import unnamed.SplashScreenLegacy;
import unnamed.SystemBarsStyler;
import unnamed.SystemBarsStylerApi28;
import unnamed.SystemBarsStylerApi29;
import unnamed.SystemBarsStylerApi30;
import unnamed.SystemBarsStylerApi35;
import unnamed.SystemBarsTagView;
import unnamed.SystemBarsUpdate;
import unnamed.ThemeMode;
import unnamed.ThemedAppContent;
import unnamed.ViewModelComponentBuilder;
import unnamed.ViewModelKeySet;
import unnamed.ViewModelProviderImpl;
import unnamed.ViewTreeSavedState;

/**
 * Implements ComponentManagerHolder by forwarding generatedComponent to the manager that
 * getDelegate creates once per activity.
 */
public final class MainActivity extends BaseComponentActivity implements ComponentManagerHolder {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Volatile, so the first unlocked read in getDelegate sees a fully built manager published by
     * another thread.
     */
    public volatile ActivityComponentManager delegate;
    /**
     * Monitor for the second check in getDelegate; it has no other use in this class.
     */
    public final Object lock = new Object();
    public boolean initialized = false;
    /**
     * onCreate throws an uninitialized-property exception if this is still null when it reads the
     * theme preference.
     */
    public PreferencesManager preferencesManager;
    public final RegistryLauncher permissionLauncher;
    /**
     * Holds a Boolean that starts FALSE. It becomes TRUE when the launching or a later intent
     * carries the update-all action.
     */
    public final MutableState updateAllState;

    public MainActivity() {
        // If a context is already available, the callback runs at once. It is added to the
        // listener list either way.
        ContextAvailableListener callback = new ContextAvailableListener(this);
        ContextListeners dispatcher = this.contextHelper;
        BaseComponentActivity owner = dispatcher.context;
        if (owner != null) {
            callback.onContextAvailable(owner);
        }
        dispatcher.listeners.add(callback);

        // Registra o pedido de permissão antes do estado STARTED
        PermissionContract contract = new PermissionContract((byte) 1);
        ContinuationIllegalStateException resultCallback = new ContinuationIllegalStateException((byte) 26);
        ResultRegistry registry = this.resultRegistry;
        // The counter makes each key unique for this activity: the first registration gets
        // "activity_rq#0", the next "activity_rq#1".
        String key = "activity_rq#" + this.nextRequestCode.getAndIncrement();
        LinkedHashMap containers = registry.lifecycleContainers;
        LifecycleStateHolder lifecycle = this.lifecycleRegistry;
        // Registering at or after STARTED throws. Doing it in the constructor keeps the state
        // below STARTED.
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        registry.registerKey(key);
        // Reuses a container already stored under this key; otherwise it creates one bound to the
        // activity's lifecycle.
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        // The observer is attached to the lifecycle, so it receives lifecycle events. It is also
        // kept in the container's list, and the container is stored back under the key.
        ResultLifecycleObserver observer = new ResultLifecycleObserver(registry, key, resultCallback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        // The launcher shares the registry, key and contract, so each launch goes through the
        // observer registered above.
        this.permissionLauncher = new RegistryLauncher(registry, key, contract, (byte) 0);
        this.updateAllState = new MutableState(Boolean.FALSE);
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final void attachBaseContext(Context base) {
        if (base == null) {
            super.attachBaseContext(base);
            return;
        }

        SharedPreferences prefs = base.getSharedPreferences(
                "PelbeTixManagerPreferences",
                Context.MODE_PRIVATE
        );
        String languageCode = prefs.getString("language", null);

        if (languageCode == null) {
            super.attachBaseContext(base);
            return;
        }

        // The value is parsed as a BCP 47 tag, so "pt-BR" gives Portuguese (Brazil). setDefault
        // also changes the process-wide default locale used by formatting.
        Locale locale = Locale.forLanguageTag(languageCode);
        Locale.setDefault(locale);

        // Works on a copy, so the base resources' configuration is not modified.
        // createConfigurationContext then returns a new context that carries the locale.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);

        Log.d("LocaleHelper", "Setting locale to: " + languageCode);
        Log.d("LocaleHelper", "Default locale now: " + Locale.getDefault());

        Context updatedContext = base.createConfigurationContext(config);
        super.attachBaseContext(updatedContext);
    }

    @Override
    public final Object generatedComponent() {
        return getDelegate().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory value = (ViewModelProvider.Factory) defaultFactory.getValue();
        RetainedComponentImpl entryPoint = (RetainedComponentImpl) EntryPoints.get(this, FactoryEntryPoint.class);
        int i = Icons.DEFAULT_VALUE;
        Map map = Collections.singletonMap(AppBloc.class.getName(), Boolean.TRUE);
        ViewModelKeySet keySet = new ViewModelKeySet(map);
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(entryPoint.singletonComponent, entryPoint.retainedComponent, (byte) 7);
        return new InjectingViewModelFactory(keySet, Objects.requireNonNull(value), builder);
    }

    /**
     * Double-checked locking. The re-read inside the lock stops two threads that both saw null
     * from each creating a manager.
     */
    public final ActivityComponentManager getDelegate() {
        ActivityComponentManager manager = this.delegate;
        if (manager == null) {
            synchronized(lock) {
                manager = this.delegate;
                if (manager == null) {
                    manager = new ActivityComponentManager(this);
                    this.delegate = manager;
                }
            }
        }
        return manager;
    }

    /**
     * Calls super.onCreate first, then fetches RetainedComponentViewModel from the owner's
     * ViewModelStore under the same key format the default provider uses. The store therefore
     * returns the same instance across configuration changes.
     */
    public final void initViewModel(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponentManager manager = getDelegate();
        RetainedComponentManager retained = manager.retainedManager;
        BaseComponentActivity owner = retained.owner;
        MainActivity activity = retained.activity;
        RetainedComponentFactory factory = new RetainedComponentFactory(activity, (byte) 0);
        ModelStore store = owner.getViewModelStore();
        CreationExtras extras = owner.getDefaultViewModelCreationExtras();
        ViewModelProviderImpl provider = new ViewModelProviderImpl(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(RetainedComponentViewModel.class);
        String className = modelClass.getQualifiedName();
        // getQualifiedName is null for local and anonymous classes, which leads to the
        // IllegalArgumentException at the end.
        if (className != null) {
            HandleHolder hiltViewModelHolder = ((RetainedComponentViewModel) provider.getViewModel(modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className))).handleHolder;
            manager.handleHolder = hiltViewModelHolder;
            // Extras are set only while they are null, so a retained holder keeps its first extras
            // until releaseResources clears them. A holder not flagged as componentActivity throws
            // IllegalStateException instead.
            if (hiltViewModelHolder.extras == null) {
                MutableCreationExtras activityExtras = manager.activity.getDefaultExtras();
                if (hiltViewModelHolder.componentActivity) {
                    hiltViewModelHolder.extras = activityExtras;
                    return;
                }
                ContinuationIllegalStateException.throwIllegalState("setExtras should only be called for an Activity that extends ComponentActivity");
            }
            return;
        }
        ContinuationIllegalStateException.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Runs super.onDestroy first, then drops the extras. The null check covers the case where
     * initViewModel never stored a holder.
     */
    public final void releaseResources() {
        super.onDestroy();
        HandleHolder hiltViewModelHolder = getDelegate().handleHolder;
        if (hiltViewModelHolder != null) {
            hiltViewModelHolder.extras = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first, because it performs the super.onCreate call.
        initViewModel(savedInstanceState);

        Intent intent = getIntent();
        // areEqual accepts null, so a missing intent or action gives false.
        boolean updateAll = Intrinsics.areEqual(
                intent != null ? intent.getAction() : null,
                "com.pelbetix.net.revancedmanager.action.UPDATE_ALL"
        );
        updateAllState.setValue(updateAll);

        if (Build.VERSION.SDK_INT >= 31) {
            new SplashScreenApi31(this).install();
        } else {
            new SplashScreenLegacy(this, (byte) 12).install();
        }

        // Barra de status transparente; barra de navegação com os scrims padrão
        DarkModeCheck statusBarCheck = new DarkModeCheck((byte) 9);
        BarStyle statusBarStyle = new BarStyle(0, 0, statusBarCheck);
        DarkModeCheck navigationBarCheck = new DarkModeCheck((byte) 9);
        BarStyle navigationBarStyle = new BarStyle(EdgeToEdgeDefaults.lightScrim, EdgeToEdgeDefaults.darkScrim, navigationBarCheck);

        View view = getWindow().getDecorView();
        // The styler is cached in a static field and picked by the highest matching API level. For
        // example, SDK 33 gets SystemBarsStylerApi30, and later activities in the process reuse
        // it.
        SystemBarsStyler styler = EdgeToEdgeDefaults.styler;
        if (styler == null) {
            if (Build.VERSION.SDK_INT >= 35) styler = new SystemBarsStylerApi35();
            else if (Build.VERSION.SDK_INT >= 30) styler = new SystemBarsStylerApi30();
            else if (Build.VERSION.SDK_INT >= 29) styler = new SystemBarsStylerApi29();
            else if (Build.VERSION.SDK_INT >= 28) styler = new SystemBarsStylerApi28();
            else styler = new SystemBarsStyler();
            EdgeToEdgeDefaults.styler = styler;
        }

        // The same job is handed to the marker view and also run directly below.
        SystemBarsUpdate job = new SystemBarsUpdate(styler, statusBarStyle, navigationBarStyle, this, view, (byte) 0);

        // Adiciona a view marcadora só uma vez por decorView
        ViewGroup decorView = (ViewGroup) view;
        boolean found = false;
        int i = 0;

        // Stops at the first child whose tag is a SystemBarsStyler. A null child throws instead of
        // being skipped.
        while (i < decorView.getChildCount()) {
            int nextI = i + 1;
            View child = decorView.getChildAt(i);
            if (child == null) throw new IndexOutOfBoundsException();
            if (child.getTag() instanceof SystemBarsStyler) {
                found = true;
                break;
            }
            i = nextI;
        }

        if (!found) {
            Context context = decorView.getContext();
            SystemBarsTagView tagView = new SystemBarsTagView(job, context);
            // This tag is what the scan above looks for, so a repeated onCreate on the same decor
            // view adds no second marker.
            tagView.setTag(styler);
            // The marker takes no layout space.
            tagView.setVisibility(View.GONE);
            tagView.setWillNotDraw(true);
            decorView.addView(tagView);
        }

        // Runs on every onCreate, whether or not the marker already existed.
        job.run();

        Window window = getWindow();
        styler.prepareWindow(window);

        if (Build.VERSION.SDK_INT >= 33) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 onward. Any result other
            // than PERMISSION_GRANTED triggers the request.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        PreferencesManager manager = preferencesManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
            throw null;
        }

        ThemeMode initialTheme = null;
        // Matches the stored "theme_mode" string, default "DARK", against each entry's name. The
        // preference is re-read on every iteration.
        for (ThemeMode tm : ThemeMode.entries) {
            if (Intrinsics.areEqual(tm.name(), manager.getStringPreference("theme_mode", "DARK"))) {
                initialTheme = tm;
                break;
            }
        }
        // An unknown stored value such as "BLUE" matches no entry and falls back to DARK.
        if (initialTheme == null) initialTheme = ThemeMode.DARK;

        ThemedAppContent themedContent = new ThemedAppContent(this, initialTheme, (byte) 20);

        ComposableContent composableContent = new ComposableContent(-649663161, true, themedContent);

        ViewGroup.LayoutParams layoutParams = ComposeViewDefaults.LAYOUT_PARAMS;

        // Reaproveita a view de Compose existente, se houver
        ViewGroup androidContent = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // getChildAt returns null for an empty content view, so the instanceof test fails and a
        // new host view is created.
        View existingChild = androidContent.getChildAt(0);
        ComposeHostView existingView;
        if (existingChild instanceof ComposeHostView) {
            existingView = (ComposeHostView) existingChild;
        } else {
            existingView = null;
        }
        // A reused host only gets the new content. The owner tags and setContentView are skipped
        // because the view is already attached.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableContent);
            return;
        }

        ComposeHostView composeView = new ComposeHostView(MainActivity.this);

        composeView.setParentCompositionContext(null);

        composeView.setContent(composableContent);

        // Define os owners da árvore de views quando ainda não existem
        View rootView = getWindow().getDecorView();
        // Each tag is set only when no owner is found, so an owner already present on the decor
        // view is not replaced. The lookups on the decor view then resolve to this activity.
        if (ViewTreeLifecycleOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedState.findOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }

        // Called after the owner tags are in place, so the attached host can find them.
        setContentView(composeView, layoutParams);
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy is not called here because releaseResources already calls it.
        releaseResources();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Throws a NullPointerException on a null intent before any use.
        intent.getClass();
        super.onNewIntent(intent);

        String action = intent.getAction();
        // Only sets TRUE. Nothing in this method resets the flag to false.
        if (Intrinsics.areEqual(action, "com.pelbetix.net.revancedmanager.action.UPDATE_ALL")) {
            updateAllState.setValue(Boolean.TRUE);
        }
    }
}
