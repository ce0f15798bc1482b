/*
 * Sends a multipart/form-data POST by hand over HttpURLConnection and returns the first line of
 * the response body. All text fields are built in one StringBuilder and written together. Each
 * file is then streamed as its own part in 1 KB chunks, and a closing boundary ends the body. Each
 * call uses a fresh random boundary.
 */
package com.renmera.photographer.biz.setting.cover;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

public class CoverUtil {

    public static String mulpost(String url, Map<String, String> map, Map<String, File> fileMap) throws IOException {
        String response;
        // A random UUID is used as the boundary so it is unlikely to occur inside field values or
        // file bytes.
        String BOUNDARY = UUID.randomUUID().toString();    //边界标识
        String PREFIX = "--", LINE_END = "\r\n";
        String CONTENT_TYPE = "multipart/form-data";      //内容类型
        URL url2 = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) url2.openConnection();

        // Only a 5-second read timeout is set; connecting uses the connection's default timeout.
        conn.setReadTimeout(5 * 1000);
        conn.setDoInput(true);// 允许输入
        conn.setDoOutput(true);// 允许输出
        conn.setUseCaches(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("connection", "keep-alive");
        conn.setRequestProperty("Charsert", "UTF-8");
        conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);
        // 首先组拼文本类型的参数
        StringBuilder sb = new StringBuilder();
        // Each text part is written as the boundary line, then headers, a blank line, the value
        // and a CRLF; getBytes later encodes this with the platform default charset.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(PREFIX);
            sb.append(BOUNDARY);
            sb.append(LINE_END);
            sb.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END);
            sb.append("Content-Type: text/plain; charset=" + "UTF-8" + LINE_END);
            sb.append("Content-Transfer-Encoding: 8bit" + LINE_END);
            sb.append(LINE_END);
            sb.append(entry.getValue());
            sb.append(LINE_END);
        }

        DataOutputStream outStream = new DataOutputStream(conn.getOutputStream());
        outStream.write(sb.toString().getBytes());
        //发送文件
        if (fileMap != null) {
            for (Map.Entry<String, File> fileEntry : fileMap.entrySet()) {
                StringBuilder sb1 = new StringBuilder();
                // The map key serves as both the field name and the filename, so a file under key
                // coverFile is sent with filename coverFile whatever its real name; every file is
                // labelled image/jpeg.
                sb1.append("Content-Disposition: form-data; name=\"" + fileEntry.getKey() + "\"; filename=\"" + fileEntry.getKey() + "\"" + LINE_END);
                sb1.append("Content-Type: image/jpeg; charset=" + "UTF-8" + LINE_END);
                sb1.append(LINE_END);
                outStream.write((PREFIX + BOUNDARY + LINE_END + sb1.toString()).getBytes());
                InputStream is = new FileInputStream(fileEntry.getValue());
                try {
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    while ((len = is.read(buffer)) != -1) {
                        outStream.write(buffer, 0, len);
                    }
                } catch (IOException e) {
                    try {
                        outStream.close();
                    } catch (IOException ignored) {
                    }
                    conn.disconnect();
                    throw e;
                } finally {
                    is.close();
                }
                // A CRLF after the file bytes ends this part before the next boundary or the
                // closing delimiter.
                outStream.write(LINE_END.getBytes());
            }
        }

        // 请求结束标志
        byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();
        outStream.write(end_data);
        outStream.flush();
        // 读取响应内容
        InputStream is = conn.getInputStream();
        InputStreamReader isr = new InputStreamReader(is, "utf-8");
        BufferedReader br = new BufferedReader(isr);
        // Only the first line of the body is returned, or null if the body is empty.
        response = br.readLine();
        outStream.close();
        conn.disconnect();
        return response;
    }


}
