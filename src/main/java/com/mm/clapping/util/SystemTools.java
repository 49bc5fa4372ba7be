/*
 * Static helpers that URL-encode text as UTF-8, split the current date into fields, draw a
 * five-digit random number and test reachability by running the shell ping command.
 */
package com.mm.clapping.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SystemTools
{

	public static String encode(String value){
		if(value == null)return "";
		try {
			String temp = URLEncoder.encode(value, "utf-8");
			return temp;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Reached only if UTF-8 is unsupported, so the text comes back unencoded.
		return value;	
	}
	
	/**
	 * 返回当前日期
	 * 
	 * @return String[]
	 */
	public static String[] getData()
	{
		Date date = new Date();
		List list = new ArrayList();
		DateFormat df = new SimpleDateFormat("dd MM yyyy HH mm ", Locale.ENGLISH);
		// The trailing space leaves an empty last field that split drops, giving five fields: day,
		// month, year, hour, minute.
		return df.format(date).split(" ");
	}

	public static int getRandom()
	{
		// Math.random() in [0,1) times 90000 plus 10000 truncates to 10000 through 99999
		// inclusive.
		return (int) (Math.random() * (99999 - 10000 + 1) + 10000);
	}

	/**
	 * 判断能否 ping 通指定地址
	 * */
	public static final boolean ping(String ip)
	{
		String result = null;
		try
		{
			Process p = Runtime.getRuntime().exec("ping -c 1 -w 1 " + ip);
			InputStream is = p.getInputStream();
			BufferedReader brCm = new BufferedReader(new InputStreamReader(is));
			StringBuffer buffer = new StringBuffer();
			String line;
			// Output is drained before waitFor so a full pipe cannot stall the process.
			while ((line = brCm.readLine()) != null)
			{
				buffer.append(line);
			}
			int status = p.waitFor();
			brCm.close();
			p.destroy();
			// Exit status 0 means a reply arrived within the one-packet, one-second limit.
			if (status == 0)
			{
				result = "successful~";
				return true;

			} else
			{
				result = "failed~ cannot reach the IP address";
			}
		} catch (IOException e)
		{
			result = "failed~ IOException";
		} catch (InterruptedException e)
		{
			result = "failed~ InterruptedException";
		} finally
		{
			Log.i("TTT", "result = " + result);
		}
		return false;
	}
}
