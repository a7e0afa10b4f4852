/*
 * Builds timestamped save paths for captured pictures and videos, and a folder for PDFs, all under
 * the app's external files directory. It also scans those folders recursively into AlbumBean
 * lists. The path builders create their folder when it is missing. When external storage is
 * unavailable they return an empty string, or null for the PDF folder. Each scanner walks a
 * directory tree depth-first and flattens files from subfolders into one list, and getLastPath
 * reuses getAllFiles on the pic and vedio folders to find the most recently modified capture.
 */
package com.fenlerix.endoscopeuvc.util;

import android.text.TextUtils;

import com.serenegiant.usb.UVCKit;
import com.fenlerix.endoscopeuvc.AlbumBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 获取vedio、pic、pdf路径，以及查看所有路径下的文件
 */
public class PathUtil {
    private static final String TAG = "PathUtil";

    /**
     * 保存路径
     */
    public static String picPath() {
        // getExternalFilesDir(null) returns null when shared storage is not available, so callers
        // must treat an empty result as having nowhere to save.
        File sdcardDir = UVCKit.getAppContext().getExternalFilesDir(null);
        if (sdcardDir == null) {
            return "";
        }
        //创建保存截图文件的文件夹
        String outputPath = sdcardDir + File.separator + "pic";
        File outputFolder = new File(outputPath);
        if (!outputFolder.exists()) {
            // mkdirs also creates missing parent folders; its result is not checked, so the path
            // is returned even if creation did not happen.
            outputFolder.mkdirs();
        }
        //创建截图文件
        String current = String.valueOf(System.currentTimeMillis() / 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String time = sdf.format(new Date(Long.parseLong(current + "000")));
        String saveFileName = String.format("pic_%s.jpg", time);
        return outputFolder + "/" + saveFileName;
    }

    /**
     * 保存路径
     */
    public static String vedioPath() {
        File sdcardDir = UVCKit.getAppContext().getExternalFilesDir(null);
        if (sdcardDir == null) {
            return "";
        }
        //创建保存视频文件的文件夹
        String outputPath = sdcardDir + File.separator + "vedio";

        File outputFolder = new File(outputPath);
        if (!outputFolder.exists()) {
            outputFolder.mkdirs();
        }
        //生成视频文件名（不含扩展名）
        String current = String.valueOf(System.currentTimeMillis() / 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String time = sdf.format(new Date(Long.parseLong(current + "000")));
        // Unlike picPath, no extension is added, so the caller appends whatever suffix its
        // recorder writes.
        String saveFileName = String.format("vedio_%s", time);
        return outputFolder + "/" + saveFileName;
    }

    /**
     * 保存路径
     */
    public static File pdfPath() {
        File sdcardDir = UVCKit.getAppContext().getExternalFilesDir(null);
        if (sdcardDir == null) {
            // Returns the folder itself, not a file inside it, and signals missing storage with
            // null rather than an empty string.
            return null;
        }
        //创建保存pdf文件的文件夹
        String outputPath = sdcardDir + File.separator + "pdf";

        File outputFolder = new File(outputPath);
        if (!outputFolder.exists()) {
            outputFolder.mkdirs();
        }

        return outputFolder;
    }

    /**
     * 遍历图片  vedio
     */
    public static ArrayList<AlbumBean> getAllFiles(String dirPath) {
        File f = new File(dirPath);
        // A missing directory, or one that listFiles cannot read, gives null rather than a list;
        // an existing empty directory gives an empty list.
        if (!f.exists()) {
            return null;
        }

        File[] files = f.listFiles();

        if (files == null) {
            return null;
        }

        ArrayList<AlbumBean> beanArrayList = new ArrayList<>();

        for (File file : files) {
            if (file.isFile()) {
                String name = file.getName();
                String filePath = file.getAbsolutePath();//获取文件路径
                long lastModifiedTime = file.lastModified();//获取文件时间。用于排序
                // The display name drops the last four characters, which fits a dot plus a
                // three-letter extension: "pic_x.jpg" becomes "pic_x".
                String fileName = name.substring(0, name.length() - 4);

                try {
                    AlbumBean albumBean = new AlbumBean();
                    albumBean.setPath(filePath);
                    albumBean.setName(fileName);
                    albumBean.setTime(lastModifiedTime);
                    beanArrayList.add(albumBean);
                } catch (Exception e) {
                }
            } else if (file.isDirectory()) {
                // Subdirectories are scanned by the same method and their entries appended, so the
                // result is flat; a subfolder that returns null is skipped.
                ArrayList<AlbumBean> sub = getAllFiles(file.getAbsolutePath());
                if (sub != null) {
                    beanArrayList.addAll(sub);
                }
            }
        }
        return beanArrayList;
    }

    /**
     * 遍历 vedio（只取非空的mp4文件）
     */
    public static ArrayList<AlbumBean> getAllVedioFiles(String dirPath) {
        // Of the scanners, only this one rejects a null or empty path up front.
        if (TextUtils.isEmpty(dirPath)) {
            return null;
        }
        File f = new File(dirPath);
        if (!f.exists()) {
            return null;
        }

        File[] files = f.listFiles();

        if (files == null) {
            return null;
        }

        ArrayList<AlbumBean> beanArrayList = new ArrayList<>();

        for (File file : files) {
            if (file.isFile()) {
                String name = file.getName();
                String filePath = file.getAbsolutePath();//获取文件路径
                long lastModifiedTime = file.lastModified();//获取文件时间。用于排序
                long length = file.length();//获取文件大小
                String fileName = name.substring(0, name.length() - 4);
                // The extension test looks at the last four characters, so "clip.mp4" gives ".mp4"
                // and passes; files whose length is 0 are left out.
                String extension = name.substring(name.length() - 4);
                try {
                    if (extension.contains("mp4") && length != 0) {
                        AlbumBean albumBean = new AlbumBean();
                        albumBean.setPath(filePath);
                        albumBean.setName(fileName);
                        albumBean.setTime(lastModifiedTime);
                        beanArrayList.add(albumBean);
                    }
                } catch (Exception e) {
                }
            } else if (file.isDirectory()) {
                ArrayList<AlbumBean> sub = getAllVedioFiles(file.getAbsolutePath());
                if (sub != null) {
                    beanArrayList.addAll(sub);
                }
            }
        }
        return beanArrayList;
    }

    /**
     * 遍历 pdf
     */
    public static ArrayList<AlbumBean> getAllPDFFiles(String dirPath) {
        File f = new File(dirPath);
        if (!f.exists()) {
            return null;
        }

        File[] files = f.listFiles();

        if (files == null) {
            return null;
        }

        ArrayList<AlbumBean> beanArrayList = new ArrayList<>();

        for (File file : files) {
            if (file.isFile()) {
                String filePath = file.getAbsolutePath();//获取文件路径
                long lastModifiedTime = file.lastModified();//获取文件时间。用于排序
                // PDF entries keep the full file name including its extension, unlike the picture
                // and video scanners.
                String fileName = file.getName();
                try {
                    AlbumBean albumBean = new AlbumBean();
                    albumBean.setPath(filePath);
                    albumBean.setName(fileName);
                    albumBean.setTime(lastModifiedTime);
                    beanArrayList.add(albumBean);
                } catch (Exception e) {
                }
            } else if (file.isDirectory()) {
                ArrayList<AlbumBean> sub = getAllPDFFiles(file.getAbsolutePath());
                if (sub != null) {
                    beanArrayList.addAll(sub);
                }
            }
        }
        return beanArrayList;
    }

    /**
     * @return 获取最后一个文件路径
     */
    public static String getLastPath() {
        File sdcardDir = UVCKit.getAppContext().getExternalFilesDir(null);
        //获取vedio路径下的文件
        String outputPath = sdcardDir + File.separator + "vedio";
        // Both folders are listed through getAllFiles, so files of every type count, including the
        // contents of subfolders.
        ArrayList<AlbumBean> vedioFiles = PathUtil.getAllFiles(outputPath);
        //获取pic路径下的文件
        String outputPathPic = sdcardDir + File.separator + "pic";
        ArrayList<AlbumBean> picFiles = PathUtil.getAllFiles(outputPathPic);
        String path = "";
        // Starting at 0 means a file wins only with a positive modification time; if neither
        // folder has such a file, the result stays an empty string.
        long lastTime = 0;

        //比较 获取最新的文件
        if (picFiles != null) {
            for (int i = 0; i < picFiles.size(); i++) {
                AlbumBean albumBean = picFiles.get(i);
                long time = albumBean.getTime();
                String path1 = albumBean.getPath();
                // The comparison is strict, so on equal times the first file seen is kept;
                // pictures are scanned before videos, so a picture wins a tie with a video.
                if (time > lastTime) {
                    lastTime = time;
                    path = path1;
                }
            }
        }

        if (vedioFiles != null) {
            for (int i = 0; i < vedioFiles.size(); i++) {
                AlbumBean albumBean = vedioFiles.get(i);
                long time = albumBean.getTime();
                String path1 = albumBean.getPath();
                if (time > lastTime) {
                    lastTime = time;
                    path = path1;
                }
            }
        }
        return path;
    }
}
