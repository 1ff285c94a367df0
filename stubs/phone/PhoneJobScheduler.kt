// Part of the phone stand-in: Android's job scheduler as Robolectric shadows it, keeping the work that the app
// enqueues (Robolectric's own shadow drops it) so that the phone's `alarm` step can run it.
package phone

import android.app.job.JobInfo
import android.app.job.JobWorkItem
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler

@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class PhoneJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {

    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        queued += job to work
        return super.enqueue(job, work)
    }

    companion object {
        val queued = mutableListOf<Pair<JobInfo, JobWorkItem>>()
    }
}
