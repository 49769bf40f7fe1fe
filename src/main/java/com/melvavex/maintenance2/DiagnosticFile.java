/*
 * Keeps a plain-text message file named by kFilename in the app's internal files directory, found
 * through the application context. Messages are appended one per line, the whole file can be read
 * back as one string, and the file can be deleted. Read and write failures are printed, not
 * thrown.
 */
package com.melvavex.maintenance2;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DiagnosticFile {

	private static final String kFilename = "kompanion.txt";

	private static File getFile() {

		Context c = MaintenanceApplication.getContextOfApplication();

		File dir = c.getFilesDir();

		return new File(dir, kFilename);

	}

	public static void removeDiagFile() {

		File file = getFile ();

		if (file.exists()) {

			file.delete ();

		}


	}

	static String contentOfFile() {

		String data = "";

		try {

			File file = getFile ();

			if (file.exists()) {

				InputStream is = new FileInputStream(file);

				data = convertStreamToString(is);
				is.close();

			}

		} catch (Exception e) {

			e.printStackTrace();

		}

		// Returns "" when the file does not exist or reading fails.
		return data;

	}

	static void appendMessage(final String message) {

		try {

			File file = getFile();

			if (!file.exists()) {

				file.createNewFile();

			}

			// Append mode keeps the earlier messages, and each message ends with the platform line
			// separator.
			FileWriter fileWriter = new FileWriter(file, true);

			BufferedWriter bw = new BufferedWriter(fileWriter);

			bw.write(message + System.getProperty("line.separator"));
			bw.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	private static String convertStreamToString(InputStream is) throws Exception {

		BufferedReader reader = new BufferedReader(new InputStreamReader(is));

		StringBuilder sb = new StringBuilder();

		String line;

		while ((line = reader.readLine()) != null) {

			// readLine strips line endings, so lines are joined again with \n, and \r\n endings in
			// the file come back as \n.
			sb.append(line).append("\n");

		}

		is.close();

		return sb.toString();

	}

}
