package com.dravera.examination.Utils;

/**
 * Throttles repeated actions by key, holding at most 20 keys in a LimitQueue.
 */
public class AntiShake {
    //仅保存20条记录
    private static LimitQueue<OneClick> queue = new LimitQueue<OneClick>(20);

    /**
     * 一直保存20个最新的对象
     */
    public static boolean check(Object methodName) {
        String md5 = null;
        if(methodName == null){
            //获取调用函数所在栈名
            StackTraceElement sElement=Thread.currentThread().getStackTrace()[2];
            md5 = sElement.getMethodName();

        }else{
            md5 = methodName.toString();
        }


        // A key already in the queue reuses its stored OneClick instead of adding another.
        for( OneClick oc: queue.getArrayList()){
            if(oc.getMethodName().equals(md5)){
                return oc.check();
            }
        }

        OneClick temp = new OneClick(md5);
        queue.offer(temp);
        return temp.check();
    }
}
