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
        // getExternalFilesDir returns null when shared storage is unavailable, so an empty string
        // means no path and callers must check for it.
        File sdcardDir = UVCKit.getAppContext().getExternalFilesDir(null);
        if (sdcardDir == null) {
            return "";
        }
        //创建保存截图文件的文件夹
        String outputPath = sdcardDir + File.separator + "pic";
        File outputFolder = new File(outputPath);
        if (!outputFolder.exists()) {
            outputFolder.mkdirs();
        }
        //创建截图文件
        String current = String.valueOf(System.currentTimeMillis() / 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String time = sdf.format(new Date(Long.parseLong(current + "000")));
        // The result is "pic/pic_yyyyMMdd_HHmmss.jpg" under the app's external files directory.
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
        // Unlike picPath, the returned path has no extension.
        String saveFileName = String.format("vedio_%s", time);
        return outputFolder + "/" + saveFileName;
    }

    /**
     * 保存路径
     */
    public static File pdfPath() {
        File sdcardDir = UVCKit.getAppContext().getExternalFilesDir(null);
        // Returns null here, not an empty string as the other two builders do.
        if (sdcardDir == null) {
            return null;
        }
        //创建保存pdf文件的文件夹
        String outputPath = sdcardDir + File.separator + "pdf";

        File outputFolder = new File(outputPath);
        if (!outputFolder.exists()) {
            outputFolder.mkdirs();
        }

        // This returns the folder itself, not a file name, so the caller names the file.
        return outputFolder;
    }

    /**
     * 遍历图片  vedio
     */
    public static ArrayList<AlbumBean> getAllFiles(String dirPath) {
        // Returns null when the directory is missing or cannot be listed, and an empty list when
        // it has no files.
        File f = new File(dirPath);
        if (!f.exists()) {
            return null;
        }

        File[] files = f.listFiles();

        if (files == null) {
            return null;
        }

        ArrayList<AlbumBean> beanArrayList = new ArrayList<>();

        for (File _file : files) {
            if (_file.isFile()) {
                String _name = _file.getName();
                String filePath = _file.getAbsolutePath();//获取文件路径
                long lastModifiedTime = _file.lastModified();//获取文件时间。用于排序
                // The last four characters are dropped as the extension, so "pic_x.jpg" gives the
                // name "pic_x".
                String fileName = _file.getName().substring(0, _name.length() - 4);

                try {
                    AlbumBean albumBean = new AlbumBean();
                    albumBean.setPath(filePath);
                    albumBean.setName(fileName);
                    albumBean.setTime(lastModifiedTime);
                    beanArrayList.add(albumBean);
                } catch (Exception e) {
                }
            } else if (_file.isDirectory()) {
                ArrayList<AlbumBean> sub = getAllFiles(_file.getAbsolutePath());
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

        for (File _file : files) {
            if (_file.isFile()) {
                String _name = _file.getName();
                String filePath = _file.getAbsolutePath();//获取文件路径
                long lastModifiedTime = _file.lastModified();//获取文件时间。用于排序
                long freeSpace = _file.length();//获取文件大小
                String fileName = _file.getName().substring(0, _name.length() - 4);
                // These are the last four characters of the name, such as ".mp4", used only for
                // the type test below.
                String s = _file.getName().substring(_name.length() - 4, _name.length());
                try {
                    // Files of zero length are skipped even when their names end in mp4.
                    if (s.contains("mp4") && freeSpace != 0) {
                        AlbumBean albumBean = new AlbumBean();
                        albumBean.setPath(filePath);
                        albumBean.setName(fileName);
                        albumBean.setTime(lastModifiedTime);
                        beanArrayList.add(albumBean);
                    }
                } catch (Exception e) {
                }
            } else if (_file.isDirectory()) {
                ArrayList<AlbumBean> sub = getAllVedioFiles(_file.getAbsolutePath());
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

        for (File _file : files) {
            if (_file.isFile()) {
                String filePath = _file.getAbsolutePath();//获取文件路径
                long lastModifiedTime = _file.lastModified();//获取文件时间。用于排序
                // PDF names keep their extension, unlike the names in getAllFiles.
                String fileName = _file.getName();
                try {
                    AlbumBean albumBean = new AlbumBean();
                    albumBean.setPath(filePath);
                    albumBean.setName(fileName);
                    albumBean.setTime(lastModifiedTime);
                    beanArrayList.add(albumBean);
                } catch (Exception e) {
                }
            } else if (_file.isDirectory()) {
                ArrayList<AlbumBean> sub = getAllPDFFiles(_file.getAbsolutePath());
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
        // Finds the newest file by last-modified time across the pic and vedio folders. Returns ""
        // when neither folder has a file.
        File sdcardDir = UVCKit.getAppContext().getExternalFilesDir(null);
        //获取vedio路径下的文件
        String outputPath = sdcardDir + File.separator + "vedio";
        ArrayList<AlbumBean> allFiles = PathUtil.getAllFiles(outputPath);
        //获取pic路径下的文件
        String outputPathPic = sdcardDir + File.separator + "pic";
        ArrayList<AlbumBean> allFiles1 = PathUtil.getAllFiles(outputPathPic);
        String path = "";
        // Starting at 0 lets the first file with a positive time win. Pictures are scanned first
        // and the test is strict, so a picture wins a tie with a video.
        long lastTime = 0;

        //比较 获取最新的文件
        if (allFiles1 != null) {
            for (int i = 0; i < allFiles1.size(); i++) {
                AlbumBean albumBean = allFiles1.get(i);
                long time = albumBean.getTime();
                String path1 = albumBean.getPath();
                if (time > lastTime) {
                    lastTime = time;
                    path = path1;
                }
            }
        }

        if (allFiles != null) {
            for (int i = 0; i < allFiles.size(); i++) {
                AlbumBean albumBean = allFiles.get(i);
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
