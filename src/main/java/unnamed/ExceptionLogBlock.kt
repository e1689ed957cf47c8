package unnamed

import kotlin.coroutines.Continuation

/** An install session that failed unexpectedly before the commit (InstallerTask). */
class ExceptionLogBlock(installer: PackageInstallerHelper, packageName: String, error: Exception, completion: Continuation<*>?, stage: Byte) :
    InstallerTask(installer, packageName, error, completion, stage)
