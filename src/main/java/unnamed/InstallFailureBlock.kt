package unnamed

import kotlin.coroutines.Continuation

/** An install session that failed with an I/O error before the commit (InstallerTask). */
class InstallFailureBlock(installer: PackageInstallerHelper, packageName: String, error: Exception, completion: Continuation<*>?, stage: Byte) :
    InstallerTask(installer, packageName, error, completion, stage)
