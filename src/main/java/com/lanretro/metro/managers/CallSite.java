/*
 * Holds one stack frame's method name, line number and class name, with the class name shortened
 * through LogManager.getShortClassName.
 */
package com.lanretro.metro.managers;

final class CallSite {
	int lineNumber;
	String className;
	String methodName;

	CallSite(StackTraceElement element) {
		this.className = LogManager.getShortClassName(element.getClassName());
		this.methodName = element.getMethodName();
		this.lineNumber = element.getLineNumber();
	}
}
