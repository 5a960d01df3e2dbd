/*
 * Acts as the uncaught exception handler that saves each crash as a JSON file in app storage and
 * later uploads the stored files. uncaughtException builds a CrashLogRequestItem, writes it to a
 * timestamped file, then passes the crash to the previous handler or kills the process.
 * uploadCrashLogs reads those files and stamps them with a device ID, which is kept in its own
 * file and cached in the companion. It sends them on an IO coroutine and deletes the files only
 * after a successful response.
 */
package com.example

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import com.google.gson.Gson
import com.prirovia.gateway.data.Repository
import com.prirovia.gateway.data.crashLog.CrashLogRequest
import com.prirovia.gateway.data.crashLog.CrashLogRequestItem
import com.prirovia.gateway.data.crashLog.DeviceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.File
import java.io.FileFilter
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.UUID
import kotlin.system.exitProcess

/**
 * defaultHandler is the handler passed in at construction; each crash is forwarded to it after the
 * log is saved.
 */
internal class CrashHandler(
    private val application: Application,
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
    private val repository: Repository,
    private val intent: String,
    private val transactionId: String,
    private val gatewayName: String
) : Thread.UncaughtExceptionHandler {

    private val gson = Gson()

    companion object {
        // Shared by all instances for the life of the process, so later uploads skip reading the
        // device ID file.
        private var cachedDeviceId: DeviceId? = null
    }

    data class CrashLog(val exceptionName: String, val cause: String, val logs: String)

    private fun buildCrashLog(e: Throwable): CrashLog {
        val exception = e.javaClass.simpleName
        /**
         * cause holds the top stack frame of e, not e.cause, and is "NA" when the trace is empty.
         */
        val cause = e.stackTrace.firstOrNull()?.toString() ?: "NA"
        var logs = "${e.toString().trim()}\n"

        logs += "--------- Stack trace ---------\n"

        for (lineElement in e.stackTrace) {
            logs += "$lineElement\n"
        }
        logs += "--------- Cause ---------\n"
        /**
         * Only the direct cause is added; deeper causes are left out.
         */
        e.cause?.let { cause ->
            logs += "${cause.toString().trim()}\n"
            for (lineElement in cause.stackTrace) {
                logs += "$lineElement\n"
            }
        }
        return CrashLog(exception, cause, logs)
    }



    private fun loadOrCreateDeviceId(): DeviceId {
        val deviceFileName = "comPriroviaGateway.txt"
        val deviceIdString = readFile(deviceFileName)

        // A stored ID is parsed from JSON. With no readable file, a random UUID is created and
        // saved so later runs reuse it.
        val deviceId = if (deviceIdString != null) {
            gson.fromJson(deviceIdString, DeviceId::class.java)
        } else {
            // Generate a new device ID
            val newDeviceIdString = UUID.randomUUID().toString()
            val newDeviceId = DeviceId(newDeviceIdString)
            writeFile(deviceFileName, newDeviceId)
            newDeviceId
        }

        // Cache the device ID
        cachedDeviceId = deviceId

        return deviceId
    }


    /**
     * Joins lines without separators, which suits the single-line JSON Gson writes here. A missing
     * or unreadable file gives null.
     */
    private fun readFile(fileName: String): String? {
        try {

            val inputStream = application.openFileInput(fileName)

            val inputStreamReader = InputStreamReader(inputStream)

            val bufferedReader = BufferedReader(inputStreamReader)

            val stringBuilder = StringBuilder()

            var receiveString: String? = ""

            while (bufferedReader.readLine().also { receiveString = it } != null) {

                stringBuilder.append(receiveString)
            }

            inputStream.close()

            return stringBuilder.toString()
        } catch (e: FileNotFoundException) {
            Log.e("login activity", "File not found: $e")
        } catch (e: IOException) {
            Log.e("login activity", "Can not read file: $e")
        }
        return null
    }

    /**
     * Serialises any value to JSON and overwrites the file in private mode. Failures are logged
     * and swallowed.
     */
    private fun writeFile (fileName: String, any: Any){
        try {
            val deviceIdJson = gson.toJson(any)
            Log.e("fileWrite", deviceIdJson.toString())

            val outputStreamWriter = OutputStreamWriter(
                application.openFileOutput(
                    fileName,
                    Context.MODE_PRIVATE
                )
            )


            outputStreamWriter.write(deviceIdJson)
            outputStreamWriter.close()
            Log.e("fileWrite", "file write")
        } catch (e: Exception) {
            Log.e("Exception", "File write failed: $e")
        }
    }

    private fun listCrashLogFiles(): Array<File>? {
        val fileFilter = FileFilter { file ->
            isCrashLogFile(file)
        }
        val filesDir = application.filesDir
        // listFiles returns null when the directory cannot be listed, which callers handle with ?.
        return filesDir.listFiles(fileFilter)
    }

    private fun isCrashLogFile(file: File): Boolean {
        // Matches names containing this text, such as the timestamp-prefixed files from
        // uncaughtException. The dot matches any character.
        val regex = Regex("comScgatewayCrashLogs.txt")
        val name: String = file.name
        return regex.containsMatchIn(name)

    }


    fun uploadCrashLogs() {
        val items = CrashLogRequest()


        val files = listCrashLogFiles()
        files?.forEach { file ->
            // Read file content and parse into CrashLogRequestItem
            val jsonString = readFile(file.name)
            val crashLogRequestItem = gson.fromJson(jsonString, CrashLogRequestItem::class.java)
            if (crashLogRequestItem != null) {
                // The saved item carries an empty device_id, so the ID is filled in here at upload
                // time.
                crashLogRequestItem.device_id = cachedDeviceId?.deviceId ?: loadOrCreateDeviceId().deviceId
                items.add(crashLogRequestItem)
            } else {
                // Handle parsing error
                println("Failed to parse JSON for file: ${file.name}")
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            // Nothing is sent when no file parsed.
            if (items.isEmpty()) return@launch

            val response = repository.logCrash(
                gateway = gatewayName,
                crashLogModel = items,
            )

            // Deletion needs both a Success result and success set in its data. On any other
            // outcome the files stay for a later upload.
            if (response is ApiResult.Success && response.data.success) {
                try {
                    // clear these files:
                    listCrashLogFiles()?.forEach { application.deleteFile(it.name) }
                } catch (e: Exception) {
                    // do nothing
                }
            }
        }
    }

    /**
     * Reinstates the handler captured at construction.
     */
    fun restoreDefaultHandler() {
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {

        val crashLog = buildCrashLog(e)
        // Only versionName is split into its dot-separated parts.
        val version =
            application.packageManager.getPackageInfo(application.packageName, 0)
                .versionName ?: ""
        // Missing or non-numeric parts are reported as 0.
        val versionList = version.split(".")
        // For example, versionName "4.2.x" gives major 4, minor 2 and patch 0, since x is not
        // numeric.
        val item = CrashLogRequestItem(
            platform = "android",
            osVersion = Build.VERSION.SDK_INT,
            manufacturer = Build.MANUFACTURER,
            model = Build.MODEL,
            intent = intent,
            log = crashLog.logs,
            cause = crashLog.cause,
            type = crashLog.exceptionName,
            time = System.currentTimeMillis(),
            transactionId = transactionId,
            sdkVersionMajor = versionList.getOrNull(0)?.toIntOrNull() ?: 0,
            sdkVersionMinor = versionList.getOrNull(1)?.toIntOrNull() ?: 0,
            sdkVersionPatch = versionList.getOrNull(2)?.toIntOrNull() ?: 0,
            device_id = ""
        )

        // Save crash log to file
        Log.e("fileWrite",item.toString())
        // The millisecond timestamp prefix gives each crash its own file, so earlier unsent logs
        // are kept.
        writeFile("${System.currentTimeMillis()}comScgatewayCrashLogs.txt", item)
        // Call the default uncaught exception handler if available
        defaultHandler?.uncaughtException(t, e) ?: run {
            // If there's no default handler, terminate the process
            Process.killProcess(Process.myPid())
            // exitProcess runs only if killProcess has not already ended the process.
            exitProcess(10)
        }
    }
}
