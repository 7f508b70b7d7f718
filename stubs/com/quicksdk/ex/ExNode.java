// Stand-in for the host's exception nodes.
package com.quicksdk.ex;

public enum ExNode { INIT, EXIT }
