/*
 * Reads the device's media store, installed packages and contacts provider, and turns each result
 * row into one of the app's list models. The cursor-based getters each run a content-resolver
 * query, walk the cursor, build a per-row content URI by appending the row id to the collection
 * URI, and return a new list. Document lookups go through loadDocumentsByType, which turns an
 * EnumFileType into a SQL MIME-type IN clause; each small closure class calls it with one fixed
 * type. getDocuments runs its own closure on the IO dispatcher and waits for it. Calls share no
 * state except the Context.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.media

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import android.util.Log

import com.velsania.transfer.s3application.models.AppsModel
import com.velsania.transfer.s3application.models.ContactModel
import com.velsania.transfer.s3application.models.FilesModel
import com.velsania.transfer.s3application.models.ImageHolder
import com.velsania.transfer.s3application.models.MusicListModel
import com.velsania.transfer.s3application.models.PhotosInfoModel
import com.velsania.transfer.s3application.models.VideoHolderModel
import com.velsania.transfer.s3application.models.VideoModel

import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The Context supplies contentResolver and packageManager for every query; it is a public var, so
 * assigning a new one changes where later calls read from.
 */
class MediaStoreDSImpl(var context: Context) : MediaStoreDS {

    /**
     * Starts a new scope on Dispatchers.IO, launches the documents closure with the shared list
     * holder and this instance, and suspends in join until that coroutine ends. After that it
     * returns whatever list the holder contains.
     */
    override suspend fun getDocuments(): MutableList<FilesModel> {
        // The closure receives this reference rather than a plain list, so whatever it stores from
        // the IO thread is visible here after join; the holder starts as an empty ArrayList.
        val files = AtomicReference<MutableList<FilesModel>?>(ArrayList())

        // With this SupervisorJob and handler, an exception inside the launched coroutine is
        // printed rather than rethrown to the caller. join still returns, and the holder keeps
        // whatever the closure stored before it failed.
        val job = SupervisorJob()
        val coroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
            }
        }
        // The list is filled in the background; it is returned once every type has been added
        CoroutineScope(Dispatchers.IO + job + coroutineExceptionHandler).launch(
            block = MediaStoreDSImplGetDocumentsClosure(files, this)
        ).join()

        // The !! throws NullPointerException if the closure left null in the holder.
        return files.get()!!
    }


    /**
     * Lists entries from the external files collection, newest first, leaving out rows whose
     * media_type is 1 or 3. It keeps only names ending in .mp3, and the match is case-sensitive,
     * so a name ending in .MP3 is skipped. Any exception during the query or the walk is
     * swallowed, and the entries added so far are returned.
     */
    override suspend fun getAudio(): MutableList<MusicListModel> {
        val audioList: MutableList<MusicListModel> = ArrayList()

        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.MediaColumns.TITLE
        )
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"

try {
  val cursor =  context.contentResolver.query(
      MediaStore.Files.getContentUri("external"),
      projection,
      "media_type!=1 AND media_type!=3",
      null,
      sortOrder
  )
        // A null cursor skips the block and yields an empty list. moveToNext from the starting
        // position, before the first row, visits every row, and an empty cursor never enters the
        // loop.
        cursor?.apply {
            while (moveToNext()) {


                val path = getString(getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))

                val size = getLong(getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                val id = getInt(getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                // Example: a row with id 42 gives the files collection URI followed by /42, the
                // content URI of that single row.
                val sUrl =
                    Uri.parse(MediaStore.Files.getContentUri("external").toString() + "/" + id)

                Log.d("myCheck", sUrl.toString())


                // File is used only to take the last path segment as the display name. The full
                // DATA string is kept separately as the path.
                val myFile = File(path)


                if (myFile.name.endsWith(".mp3") ) {
                    audioList.add(
                        MusicListModel(myFile.name,
                            path.toString(),
                            size,
                            false,
                            sUrl.toString())
                    )

                    Log.d("Sami", sUrl.toString())




                }
            }


            close()
        }


}catch (e:Exception){
}


        return audioList
    }

    /**
     * Reads the external video collection, newest first, and maps each row to a VideoModel and
     * then a VideoHolderModel. The holder gets the content URI string, the model's fileName and
     * size, false, and the DATA path. Any exception is swallowed and the rows added so far are
     * returned.
     */
    override suspend fun getVideos(): MutableList<VideoHolderModel> {
        val list = mutableListOf<VideoHolderModel>()

        val orderBy = MediaStore.Video.Media.DATE_ADDED + " DESC"
        try {
            // A null projection makes the query return every column of the video collection.
            val cursor: Cursor? =
                context.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    null,
                    null,
                    null,
                    orderBy
                )


            cursor?.let {


                // moveToFirst returns false for an empty cursor, so no index is looked up and the
                // list stays empty. Otherwise the indexes are found once, and do/while reads the
                // current row before advancing.
                if (cursor.moveToFirst()) {
                    val idColumnIndex = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                    val titleColumnIndex = cursor.getColumnIndex(MediaStore.Video.Media.TITLE)
                    val displayNameColumnIndex =
                        cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                    val bucketDisplayNameColumnIndex =
                        cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                    val dateAddedColumnIndex =
                        cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)
                    val sizeColumnIndex = cursor.getColumnIndex(MediaStore.Video.Media.SIZE)
                    val mimeTypeColumnIndex =
                        cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)
                    // DATA is the only column looked up with getColumnIndexOrThrow. If it is
                    // missing, the throw happens before any row is added, and the catch returns an
                    // empty list.
                    val pathColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                    do {
                        val path = cursor.getString(pathColumnIndex)
                        val id = cursor.getLong(idColumnIndex)
                        val title = cursor.getString(titleColumnIndex)
                        val displayName = cursor.getString(displayNameColumnIndex)
                        val bucketDisplayName = cursor.getString(bucketDisplayNameColumnIndex)
                        val mimeType = cursor.getString(mimeTypeColumnIndex)
                        val dateAdded = cursor.getLong(dateAddedColumnIndex)
                        val size = cursor.getLong(sizeColumnIndex)
                        val uri =
                            Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString() + "/" + cursor.getInt(
                                idColumnIndex
                            ))


                        // DATE_ADDED is stored in seconds; multiplying by 1000 gives milliseconds,
                        // so 1700 becomes 1,700,000.
                        val videoModel: VideoModel = VideoModel(
                            id,
                            title,
                            displayName,
                            bucketDisplayName,
                            mimeType,
                            dateAdded * 1000,
                            size,
                            uri
                        )


                        list.add(
                            VideoHolderModel(
                                videoModel.uri.toString(),
                                videoModel.fileName,
                                videoModel.size,
                                false,
                                path
                            )
                        )


                        Log.d("URI", videoModel.uri.toString())
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
        } catch (e: Exception) {
        }

        return list
    }

    /**
     * Uses the same walk as getVideos over the external images collection, newest first. Each row
     * becomes an ImageHolder and then a PhotosInfoModel with the content URI string, fileName,
     * size, false and the DATA path. A null cursor or an empty collection yields an empty list,
     * and an exception returns the rows added so far.
     */
    override suspend fun getImages(): MutableList<PhotosInfoModel> {
        val list = mutableListOf<PhotosInfoModel>()

        val fields = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )

        val orderBy = MediaStore.Images.Media.DATE_ADDED + " DESC"
        try {
            val cursor: Cursor? =
                context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null,
                    null,
                    null,
                    orderBy
                )

            cursor?.let {


                if (cursor.moveToFirst()) {
                    val idColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                    val titleColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.TITLE)
                    val displayNameColumnIndex =
                        cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                    val bucketDisplayNameColumnIndex =
                        cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                    val dateAddedColumnIndex =
                        cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
                    val sizeColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
                    val mimeTypeColumnIndex =
                        cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
                    val pathColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    do {
                        val path = cursor.getString(pathColumnIndex)
                        val id = cursor.getLong(idColumnIndex)
                        val title = cursor.getString(titleColumnIndex)
                        val displayName = cursor.getString(displayNameColumnIndex)
                        val bucketDisplayName = cursor.getString(bucketDisplayNameColumnIndex)
                        val mimeType = cursor.getString(mimeTypeColumnIndex)
                        val dateAdded = cursor.getLong(dateAddedColumnIndex)
                        val size = cursor.getLong(sizeColumnIndex)
                        val uri =
                            Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/" + cursor.getInt(
                                idColumnIndex
                            ))


                        // As in getVideos, dateAdded is in seconds and is scaled by 1000 to
                        // milliseconds.
                        val imageModel: ImageHolder = ImageHolder(
                            id,
                            title,
                            displayName,
                            bucketDisplayName,
                            mimeType,
                            dateAdded * 1000,
                            size,
                            uri
                        )


                        list.add(
                            PhotosInfoModel(
                                imageModel.uri.toString(),
                                imageModel.fileName,
                                imageModel.size,
                                false,
                                path
                            )
                        )
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
        } catch (e: Exception) {
        }

        return list
    }

    /**
     * Walks every package the package manager reports as installed and skips those with the system
     * flag. Each remaining package becomes an AppsModel: its label plus .apk as the name, the
     * sourceDir path, the package name, the byte length of publicSourceDir, and false. For
     * example, the label Notes yields Notes.apk. This method has no try/catch, so exceptions reach
     * the caller.
     */
    override suspend fun getApps(): MutableList<AppsModel> {
        val apps = mutableListOf<AppsModel>()

        val packs = context.packageManager.getInstalledPackages(0)
        for (value in packs) {
            if (isSystemPackage(value)) {
                continue
            } else {
                val bm = value.applicationInfo.loadLabel(context.packageManager) as String
                val pname = value.applicationInfo.packageName.toString()
                val myFile = File(value.applicationInfo.publicSourceDir)
                val sUrl = Uri.fromFile(File(myFile.absolutePath)).toString()
                // File.length returns 0 when the file is missing or cannot be read, so size can be
                // 0.
                val size = myFile.length()
                val path = File(value.applicationInfo.sourceDir).absolutePath
                val name = "$bm.apk"

                apps.add(
                    AppsModel(
                        name,
                        path,
                        pname,
                        size,
                        false
                    )
                )


            }

        }


        return apps
    }

    /**
     * Queries all contacts sorted by display name, lets getContactsDirectories convert the rows,
     * then closes the cursor. The !! throws NullPointerException on a null cursor, so the let
     * below always runs. The empty initial list is returned only when the query has no rows.
     */
    override suspend fun getContact(): MutableList<ContactModel> {
        var contactList = mutableListOf<ContactModel>()

        //recupero sul  device del record dei contacts
        val contacts = context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            null,
            null,
            null,
            ContactsContract.Contacts.DISPLAY_NAME
        )!!
        //mi assicuro che non sia null
        contacts?.let {
            contactList = getContactsDirectories(it)
            //chiudo il cursore
            it.close()
        }

        return contactList

    }

    /**
     * abbiamo passato il cursore per avere tutti i contact  parsati rispetto a ciò che vogliamo
     */
    private fun getContactsDirectories(cursor: Cursor?): MutableList<ContactModel> {
        // Each contact row produces one ContactModel. It holds the contact id, the display name
        // plus .vcf, the last phone number found, the vCard URI, the fixed value 6585L and false.
        // A null or empty cursor yields an empty list.
        val contactDetails = mutableListOf<ContactModel>()

        val tempDetails = mutableListOf<String>()

        //mi assicuro che non ho cursore ha solo null
        if (cursor != null && cursor.moveToFirst()) {
            //scrollo il-record-set
            do {
                val contactId =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                val name =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                val hasPhoneNumber =
                    cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))


                // number stays empty when the contact has no phone number or its phone query
                // returns no rows.
                var number = ""

                val photo = cursor.getString(cursor.getColumnIndex("photo_thumb_uri"))

                val lookUpUri =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY))


                // Appending the lookup key to CONTENT_VCARD_URI gives that contact's vCard URI.
                // For a key K, the result is the vCard base URI followed by /K.
                val uriWorking = Uri.withAppendedPath(
                    ContactsContract.Contacts.CONTENT_VCARD_URI,
                    lookUpUri
                )


                //controllo l'esistenza di un nummero di telefono
                if (hasPhoneNumber > 0) {
                    //estraggo il numero di telefono

                    // query phone number for that person
                    val pCur: Cursor? =
                        context.contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            // Which columns to return.
                            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                            // WHERE field.
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID.plus(" = ?"),
                            // Parameter to substitute for ?s in the WHERE clause.
                            arrayOf(contactId),
                            // Order for the returned elements.
                            null
                        )
                    // Each phone row overwrites number, so for a contact with several numbers only
                    // the last row's value is kept. Only spaces are removed, so 12 34 becomes
                    // 1234. On an empty result, isAfterLast is already true and the loop is
                    // skipped.
                    pCur!!.moveToFirst()
                    while (pCur.isAfterLast.not()) {
                        number = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        number =  number.replace(" ", "");
                        pCur.moveToNext();


                    }
                    pCur.close()
                }


                // The file name is built from the display name alone. Example: a contact named N
                // gets N.vcf.
                val vcardFileName = "$name.vcf"
                //create file
                val fileVcard = File(uriWorking.toString())


                if (fileVcard.exists()) {
                    fileVcard.length()
                }


                contactDetails.add(
                    ContactModel(
                        contactId,
                        vcardFileName,
                        number,
                        uriWorking.toString(),
                        6585L,
                        false
                    )
                )

            } while (cursor.moveToNext())
        }

        return contactDetails
    }

    /**
     * Builds a MIME-type IN clause from the enum's toString and queries the external files
     * collection, largest files first. Every row becomes a FilesModel with the file name, path,
     * size, false, a per-type label and the row's content URI. Only IOException is caught; other
     * exceptions from the query or the cursor reach the caller.
     */
    suspend fun loadDocumentsByType(filetype: EnumFileType): MutableList<FilesModel> {

        val docList: MutableList<FilesModel> = ArrayList()


        val extensions = filetype.toString()
        Log.d("FILE_TYPE", "" + extensions.toString())

        // The values are single-quoted literals placed straight into the selection, so
        // selectionArgs stays null. Example: PDF gives mime_type IN ('application/pdf'); DOCS
        // expands to three literals, and EXEl, SLIDES and ARCHIVES to two each.
        val selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN (" + extensions + ")"


        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.MediaColumns.TITLE
        )

        try {
                context.contentResolver.query(
                    MediaStore.Files.getContentUri("external"),
                    projection,
                    selection,
                    null,
                    MediaStore.Files.FileColumns.SIZE + " DESC"
                )?.apply {
                    // The cursor starts before the first row, so moveToNext visits every row; a
                    // null result skips the whole block and returns an empty list.
                    while (moveToNext()) {


                        val path = getString(getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                        val size = getLong(getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                        val id = getInt(getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                        val sUrl =
                            Uri.parse(MediaStore.Files.getContentUri("external").toString() + "/" + id)

                        Log.d("MyCheck2", sUrl.toString())



                        val myFile = File(path)

                        var fileType = ""

                        // The when covers all six enum values, so fileType is always set. The
                        // label depends only on the requested type, not on the row's own MIME
                        // type: DOCS gives doc, EXEl gives exel, ARCHIVES gives zip.
                        when (filetype) {
                            EnumFileType.PDF -> {
                                fileType = "pdf"
                            }

                            EnumFileType.DOCS -> {
                                fileType = "doc"
                            }
                            EnumFileType.SLIDES -> {
                                fileType = "slides"
                            }
                            EnumFileType.ARCHIVES -> {
                                fileType = "zip"
                            }
                            EnumFileType.EXEl -> {
                                fileType = "exel"
                            }
                            EnumFileType.TEXT -> {
                                fileType = "text"
                            }

                        }


                        docList.add(
                            FilesModel(
                                myFile.name,
                                path.toString(),
                                size,
                                false,
                                fileType,
                                sUrl.toString()
                            )
                        )



                    }


                    close()
                }



        }catch (e:IOException){

}



        return docList

    }

    /**
     * The infix `and` binds tighter than `!=`, so this checks whether the FLAG_SYSTEM bit is set
     * in the application flags. Flags that contain that bit plus any others still count as system.
     */
    private fun isSystemPackage(pkgInfo: PackageInfo): Boolean {
        return pkgInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
    }

    /**
     * Each constant's toString returns its MIME types as comma-separated, single-quoted SQL
     * literals for loadDocumentsByType's IN clause. As a result, printing a constant shows that
     * list rather than the constant's name.
     */
    enum class EnumFileType {
        PDF {
            override fun toString(): String = "'application/pdf'"
        },
        DOCS {
            override fun toString(): String = "'application/vnd.openxmlformats-officedocument.wordprocessingml.document'," +
                    "'application/msword'," +
                    "'application/vnd.openxmlformats-officedocument.wordprocessingml.template'"
        },
        TEXT {
            override fun toString(): String = "'text/plain'"
        },
        EXEl {
            override fun toString(): String = "'application/vnd.ms-excel','application/vnd.openxmlformats-officedocument.spreadsheetml.sheet'"
        },
        SLIDES {
            override fun toString(): String = "'application/vnd.ms-powerpoint','application/vnd.openxmlformats-officedocument.presentationml.presentation'"
        },
        ARCHIVES {
            override fun toString(): String = "'application/x-rar-compressed','application/zip'"
        }

    }


}
