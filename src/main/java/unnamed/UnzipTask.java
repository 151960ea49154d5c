/*
 * Extracts a downloaded sticker package zip into the separate files that ProductFileManager names.
 * unzipPackage opens the zip with ZipFile only to count its entries, then streams through it entry
 * by entry. StickerFileType maps each entry name to a target file, the entry's bytes are copied
 * there, and progress is reported as entries done over total. An entry with no known type, or a
 * key image whose id does not parse above zero, is passed over without being written. The
 * inherited cancelled flag is checked before each entry is handled.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import jp.quatenex.line.androig.common.util.io.ZipEntryInputStream;

public final class UnzipTask
extends ListenableProgressTask
{
    public static final TaskFactory<StickerResourceRequest, Void> FACTORY;
    private static final String TAG;

    static
    {
        FACTORY = new UnzipTaskFactory();
        TAG = "Sticon.BO.UnzipTask";
    }

    UnzipTask(StickerResourceRequest paramStickerResourceRequest)
    {
        super(paramStickerResourceRequest);
    }

    @Override
    protected final Object compute(Object paramObject) throws Exception
    {
        return unzipPackage((StickerResourceRequest)paramObject);
    }

    @Override
    protected final void onCancelled(boolean paramBoolean)
    {
    }

    private Void unzipPackage(StickerResourceRequest paramStickerResourceRequest) throws Exception
    {   
        int i = 0;
        ZipEntryInputStream localZipStream = null;

        if (paramStickerResourceRequest == null) 
            throw new IllegalArgumentException("request is null");
         
        File file = ProductFileManager.stickerZipFile(paramStickerResourceRequest.packageId, paramStickerResourceRequest.packageVer, paramStickerResourceRequest.metaVer);

        // Count the entries first for progress reporting
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(file);
            // This total is the divisor for progress. The streaming pass below cannot know the
            // count in advance.
            i = zipFile.size();
        }
        finally
        {
            if (zipFile != null)
                zipFile.close();
        }
        
        try
        {            
            localZipStream = new ZipEntryInputStream(
                    new BufferedInputStream(new FileInputStream(file)));

            int j = 0;
            while (true)
            {
                ZipEntry localZipEntry = localZipStream.getNextEntry();
                if (localZipEntry == null)
                    break;

                // The flag is checked only between entries, so an entry being copied is finished
                // first. Files already written for earlier entries stay on disk.
                if (cancelled)
                    throw new CancelException();
                
                // Free space is checked on the 1st, 6th, 11th and later such entries, each time
                // against that single entry's declared size.
                if (j % 5 == 0)
                    LegacyFileWriter.checkFreeSpace(localZipEntry.getSize());

                String str2 = localZipEntry.getName();
                File localObject = null;
                StickerFileType fileType = StickerFileType.fromFileName(str2);

                if (fileType != null)
                    switch (fileType)
                    {
                        case META_JSON:
                            localObject = ProductFileManager.stickerMjFile(paramStickerResourceRequest.packageId, paramStickerResourceRequest.packageVer, paramStickerResourceRequest.metaVer);
                            break;
                        case TAB_ON_IMAGE:
                            localObject = ProductFileManager.stickerTnFile(paramStickerResourceRequest.packageId, paramStickerResourceRequest.packageVer);
                            break;
                        case TAB_OFF_IMAGE:
                            localObject = ProductFileManager.stickerTfFile(paramStickerResourceRequest.packageId, paramStickerResourceRequest.packageVer);
                            break;
                        case KEY_IMAGE:
                            int id = StickerFileType.KEY_IMAGE.parseKeyId(str2);
                            if (id > 0) {
                                localObject = ProductFileManager.stickerHexFile(paramStickerResourceRequest.packageId, paramStickerResourceRequest.packageVer, id);
                            }
                            break;
                    } 

                if (localObject != null) {
                    BufferedOutputStream localFileOutputStream = null;
                    try {
                        // false makes the stream truncate and overwrite a file left by an earlier
                        // extraction.
                        localFileOutputStream = new BufferedOutputStream(new FileOutputStream(localObject, false));
                        byte[] arrayOfByte = new byte[1024];
                        while (true) {
                            // Copies 1 KB at a time until the stream returns -1 at the end of the
                            // current entry.
                            int k = localZipStream.read(arrayOfByte, 0, 1024);
                            if (k == -1)
                                break;
                            localFileOutputStream.write(arrayOfByte, 0, k);
                        }
                        localFileOutputStream.flush();

                    }
                    finally {
                        if (localFileOutputStream != null)
                            localFileOutputStream.close();
                    }
                }

                // Reached for written and skipped entries alike, so the stream always moves on to
                // the next entry.
                localZipStream.closeEntry();
                
                j++;
                // For example, after the 3rd of 12 entries, progress is 3 / 12 = 0.25.
                setProgress((float) j / i);
            }
        }
        finally {
            if (localZipStream != null)
                localZipStream.close();
        }

        // Set explicitly, which also covers a zip with no entries, where the loop never reports
        // any progress.
        setProgress(1.0F);
        return null;
    }
}
