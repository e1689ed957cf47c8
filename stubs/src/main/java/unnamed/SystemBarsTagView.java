package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Stands in for EdgeToEdge's hidden marker view: restyles the bars when the configuration changes (e.g. night mode). */
public final class SystemBarsTagView extends View {
    public final SystemBarsUpdate job;

    public SystemBarsTagView(SystemBarsUpdate job, Context context) {
        super(context);
        this.job = job;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        job.run();
    }
}
