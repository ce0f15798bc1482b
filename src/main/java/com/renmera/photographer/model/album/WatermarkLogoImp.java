/*
 * Uploads watermark logos either through the Retrofit contract or through a hand-built multipart
 * POST over HttpURLConnection. The Retrofit route sends form fields, one file part, or a list of
 * parts for saveOrUpdateLogos, and each Retrofit method fetches a new proxy from ServiceInterface
 * per call. The helpers turn local paths into OkHttp parts or a whole body, naming every file part
 * logoFile. upload writes text fields, then files, then the closing boundary, and reads the
 * response only after flushing.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;
import com.renmera.photographer.model.order.detail.LogoBean;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WatermarkLogoImp implements WatermarkLogoInterface {
    private static final String CHARSET = "utf-8"; // 设置编码
    private static final String LINE_END = "\r\n";
    /**
     * Boundary lines are this prefix plus the boundary; the closing line also ends with it, e.g.
     * --id--.
     */
    private static final String PREFIX = "--";
    private static final String TAG = "uploadFile";
    private static final int TIME_OUT = 10 * 10000000; // 超时时间

    @Override
    public Observable<ResponseModel<String>> executeUpdateWatermark(Map<String, String> map) {
        return ServiceInterface.createRetrofitService(WatermarkLogoInterface.class).executeUpdateWatermark(map);
    }

    @Override
    public Observable<ResponseModel<String>> executeUpdateWatermarkWithFile( Map<String, RequestBody> map, MultipartBody.Part body) {
        return ServiceInterface.createRetrofitServiceWithFile(WatermarkLogoInterface.class).executeUpdateWatermarkWithFile( map, body);
    }

    /**
     * Sends several files in one request to saveOrUpdateLogos; the parts can come from
     * filesToMultipartBodyParts.
     */
    @Override
    public Observable<ResponseModel<LogoBean>> executeUpdateWatermarkWithFiles(Map<String, RequestBody> params, List<MultipartBody.Part> parts) {
        return ServiceInterface.createRetrofitServiceWithFile(WatermarkLogoInterface.class).executeUpdateWatermarkWithFiles(params, parts);
    }

    @Override
    public RequestBody createRequestBodyFromString(String wechatLogoId) {
        return   RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), wechatLogoId);
    }


    /**
     * 将file文件转换成retrofit可以使用的part
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<String> listFile) {
        // Sized to the input, with one part per path; an empty list yields an empty list.
        List<MultipartBody.Part> parts = new ArrayList<>(listFile.size());
        for (String path : listFile) {
            File file = new File(path);
            // Every file is labeled image/png regardless of its extension.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            //根据Content-Disposition头来（multipart/form-data; name="xxx"; filename="wskh.jpg"）
            MultipartBody.Part part = MultipartBody.Part.createFormData("logoFile", file.getName(), requestBody);
            //！！注意，这里使用的不是RequestBody.create()，而是MultipartBody.Part.createFormData()
            parts.add(part);
        }
        return parts;
    }

    /**
     * 将file文件添加到MultipartBody.Builder中（构建结果未使用，params未修改）
     */
    public void getRequestBody(Map<String, RequestBody> params, List<String> listFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (int i = 0; i < listFile.size(); i++) {
            File file = new File(listFile.get(i));
            builder.addFormDataPart("logoFile", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
    }

    /**
     * 将file文件转换成retrofit可以使用的multipartbody
     */
    public MultipartBody filesToMultipartBody(List<String> listFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (String path : listFile) {
            File file = new File(path);
            RequestBody requestBody =  RequestBody.create(MediaType.parse("image/png"), file);
            //根据Content-Disposition头来（multipart/form-data; name="xxx"; filename="wskh.jpg"）
            builder.addFormDataPart("logoFile", file.getName(), requestBody);
        }
        // FORM makes the body multipart/form-data; without this call OkHttp's builder defaults to
        // multipart/mixed.
        builder.setType(MultipartBody.FORM);
        // OkHttp's build throws IllegalStateException when no part was added, so an empty path
        // list fails here.
        return builder.build();
    }

    /**
     * Posts params and files to urlStr in one request and prints the response. Failures are
     * reported only by printing the stack trace; nothing is returned or thrown.
     */
    public void upload(String[] filePathArr, String urlStr, Map<String, String> param) {
        String BOUNDARY = UUID.randomUUID().toString(); // 边界标识 随机生成
        String CONTENT_TYPE = "multipart/form-data"; // 内容类型
        HttpURLConnection conn = null;
        DataOutputStream dos = null;
        BufferedReader br = null;
        try {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            // The boundary declared here must match the one written between parts, or the server
            // cannot split the body.
            conn.setRequestProperty("Content-Type", CONTENT_TYPE
                    + ";boundary=" + BOUNDARY);

            dos = new DataOutputStream(conn.getOutputStream());
            StringBuffer sb = null;
            //普通参数
            sb = new StringBuffer();
            sb.append(LINE_END);
            // With null params only the leading CRLF is written, and the body goes straight to the
            // file parts.
            if (param != null) {
                for (Map.Entry<String, String> entry : param.entrySet()) {
                    // Each field is written as --boundary, headers, a blank line, the value, then
                    // CRLF; e.g. key title with value A gives --B, name="title", blank line, A.
                    sb.append(PREFIX);
                    sb.append(BOUNDARY);
                    sb.append(LINE_END);
                    sb.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END);
                    sb.append("Content-Type: text/plain; charset=" + CHARSET + LINE_END);
                    sb.append("Content-Transfer-Encoding: 8bit" + LINE_END);
                    sb.append(LINE_END);
                    sb.append(entry.getValue());
                    sb.append(LINE_END);
                }
            }
            // Text fields go out as UTF-8 bytes, whereas the file headers below use writeBytes,
            // which writes one byte per char.
            dos.write(sb.toString().getBytes(CHARSET));
            //发送文件参数
            for (int i = 0; i < filePathArr.length; i++) {
                String path = filePathArr[i];
                // Takes the text after the last slash; a path with no slash is used whole, because
                // lastIndexOf returns -1 and substring then starts at 0.
                String fileName = path.substring(path.lastIndexOf("/") + 1);
                dos.writeBytes(PREFIX + BOUNDARY + LINE_END);
                dos.writeBytes("Content-Disposition: form-data; "
                        + "name=\"logoFile\";filename=\""
                        + fileName + "\"" + LINE_END);
                dos.writeBytes(LINE_END);
                InputStream is = new FileInputStream(path);
                try {
                    // Copies in 1 KB chunks; read returns -1 at end of file, and len limits each
                    // write to the bytes actually read.
                    byte[] bytes = new byte[1024];
                    int len = 0;
                    while ((len = is.read(bytes)) != -1) {
                        dos.write(bytes, 0, len);
                    }
                    dos.writeBytes(LINE_END);
                } finally {
                    is.close();
                }
            }
            //请求结束标志
            String endStr = PREFIX + BOUNDARY + PREFIX + LINE_END;
            dos.writeBytes(endStr);
            dos.flush();

            // getInputStream sends the request and waits for the reply; a 4xx or 5xx status makes
            // it throw IOException, which lands in the catch below.
            InputStream input = conn.getInputStream();
            br = new BufferedReader(new InputStreamReader(input));
            StringBuffer sb2 = new StringBuffer("");
            String line = "";
            while ((line = br.readLine()) != null) {
                sb2.append(new String(line.getBytes(), "utf-8"));
            }
            String query = sb2.toString();
            System.out.println(query);
            // These streams are closed again in finally via closeQuietly, which ignores any
            // IOException from that second close.
            br.close();
            dos.close();

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            closeQuietly(br);
            closeQuietly(dos);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Finally-block cleanup that skips null and ignores IOException, so one failed close cannot
     * stop the next.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }


}
