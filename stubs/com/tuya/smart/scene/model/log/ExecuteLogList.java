// Stand-in for the Tuya scene SDK (not rebuilt): one page of a home's scene execution log, newest first.
// totalCount is the number of entries the query matches from the page's cursor on (0 once none are left).
package com.tuya.smart.scene.model.log;

import java.util.ArrayList;
import java.util.List;

public class ExecuteLogList {
    public static class ExecuteLogItem {
        String eventId;
        long execTime;
        String ruleName;
        String execResult;
        String execResultMsg;
        int failureCode;

        public ExecuteLogItem() {}

        public ExecuteLogItem(String eventId, long execTime, String ruleName, String execResult, String execResultMsg, int failureCode) {
            this.eventId = eventId;
            this.execTime = execTime;
            this.ruleName = ruleName;
            this.execResult = execResult;
            this.execResultMsg = execResultMsg;
            this.failureCode = failureCode;
        }

        public String getEventId() { return eventId; }
        public long getExecTime() { return execTime; }
        public String getRuleName() { return ruleName; }
        public String getExecResult() { return execResult; }
        public String getExecResultMsg() { return execResultMsg; }
        public int getFailureCode() { return failureCode; }
    }

    List<ExecuteLogItem> datas = new ArrayList<>();
    int totalCount;

    public ExecuteLogList(List<ExecuteLogItem> datas, int totalCount) {
        this.datas = datas;
        this.totalCount = totalCount;
    }

    public List<ExecuteLogItem> getDatas() { return datas; }
    public int getTotalCount() { return totalCount; }
}
