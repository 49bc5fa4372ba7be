/*
 * Holds eleven String fields and one boolean flag for a single item. These are the same fields as
 * CompositionBen.ResultBean minus imageUrl, and they are reached only through getters and setters.
 */
package com.mm.clapping.bean;

public class NewReadBean {
   private String auther ;
   private String content ;
   private String degree ;
   private String fromurl ;
   private String id ;
   private String rating ;
   private String readnum ;
   private String reportdate ;
   private String title ;
   private String tag;
   private String remark;
   /**
    * False for every new instance. Only setIsshoucang changes it, and no other field depends on
    * it.
    */
   private boolean isshoucang = false;

   /**
    * isIsshoucang pairs with setIsshoucang under the boolean bean naming rule for a field named
    * isshoucang.
    */
   public boolean isIsshoucang() {
      return isshoucang;
   }

   public void setIsshoucang(boolean isshoucang) {
      this.isshoucang = isshoucang;
   }

   public void setRemark(String remark) {
      this.remark = remark;
   }

   public String getRemark() {
      return remark;
   }

   public void setAuther(String auther) {
      this.auther = auther;
   }

   public void setContent(String content) {
      this.content = content;
   }

   public void setDegree(String degree) {
      this.degree = degree;
   }

   public void setFromurl(String fromurl) {
      this.fromurl = fromurl;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setRating(String rating) {
      this.rating = rating;
   }

   public void setReadnum(String readnum) {
      this.readnum = readnum;
   }

   public void setReportdate(String reportdate) {
      this.reportdate = reportdate;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getAuther() {
      return auther;
   }

   public String getContent() {
      return content;
   }

   public String getDegree() {
      return degree;
   }

   public String getFromurl() {
      return fromurl;
   }

   public String getId() {
      return id;
   }

   public String getRating() {
      return rating;
   }

   public String getReadnum() {
      return readnum;
   }

   public String getReportdate() {
      return reportdate;
   }

   public String getTitle() {
      return title;
   }

   public String getTag() {
      return tag;
   }

   public void setTag(String tag) {
      this.tag = tag;
   }

   /**
    * The only constructor, and it is empty, so every instance starts with all Strings null and the
    * flag false and is then filled through the setters.
    */
   public NewReadBean() {
   }
}
