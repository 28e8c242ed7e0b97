/*
 * Consumer loop that drains LogManager's shared pendingLines queue and appends each line that
 * passes shouldWriteToFile to the log file. It blocks in take() until a line arrives. It ends when
 * the thread is interrupted or a null line is read.
 */
package com.lanretro.metro.managers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

final class LogFileWriter implements Runnable {

	@Override
	public void run() {
		try {
			while (true) {
				String line = (String) LogManager.pendingLines.take();
				if (line == null) {
					break;
				} else {
					if (LogManager.shouldWriteToFile(line)) {
						// The path is resolved again for each line, so a change of target applies
						// from the next line on; each line opens, appends to and closes the file.
						File logFile = new File(LogManager.resolveLogFile());
						Writer out = null;

						try {
							out = new FileWriter(logFile, true);
							out.write(line);
							out.close();
						} catch (IOException e) {
							// the line is dropped
						} finally {
							if (out != null) {
								try {
									out.close();
								} catch (Exception closeError) {
								}
							}

						}
					}
				}
			}
		} catch (InterruptedException e) {
		}
	}
}
