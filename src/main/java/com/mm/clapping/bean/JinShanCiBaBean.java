/*
 * Models a word entry as a four-level tree: JinShanCiBaBean holds word_name and a list of
 * SymbolsBean, each SymbolsBean holds pronunciation strings and a list of PartsBean, and each
 * PartsBean holds part_name and a list of MeansBean. Every level has an empty and a full
 * constructor, getters, setters and a toString that includes its child list, so printing the root
 * prints the whole tree. All four classes implement Serializable.
 */
package com.mm.clapping.bean;

import java.io.Serializable;
import java.util.List;

public class JinShanCiBaBean implements Serializable {

    private String word_name;
    /**
     * Is null when the no-argument constructor was used, and toString then prints symbols=null.
     */
    private List<SymbolsBean> symbols;

    public JinShanCiBaBean() {
    }

    /**
     * Stores the given list reference as is, so later changes to that list show up in this bean.
     */
    public JinShanCiBaBean(String word_name, List<SymbolsBean> symbols) {
        this.word_name = word_name;
        this.symbols = symbols;
    }

    public List<SymbolsBean> getSymbols() {
        return symbols;
    }

    public String getWord_name() {
        return word_name;
    }

    public void setSymbols(List<SymbolsBean> symbols) {
        this.symbols = symbols;
    }

    public void setWord_name(String word_name) {
        this.word_name = word_name;
    }

    @Override
    public String toString() {
        // Concatenating the list calls List.toString, which calls each SymbolsBean.toString, and
        // so on down to MeansBean.
        return "JinShanCiBaBean{word_name='" + word_name + '\''
                + ", symbols=" + symbols
                + '}';
    }

    /**
     * A non-static inner class, so an instance needs an enclosing JinShanCiBaBean and is created
     * as outer.new SymbolsBean(). That hidden reference to the outer bean is serialized along with
     * it.
     */
    public class SymbolsBean implements Serializable {

        private String word_symbol;
        private String symbol_mp3;
        private List<PartsBean> parts;
        private String ph_am_mp3;
        private String ph_en_mp3;
        private String ph_tts_mp3;
        private String ph_other;

        public SymbolsBean() {
        }

        /**
         * Assigns all seven fields in the order given. Six of the parameters are Strings, so
         * swapping two of them still compiles; keep the declared order word_symbol, symbol_mp3,
         * parts, ph_am_mp3, ph_en_mp3, ph_tts_mp3, ph_other.
         */
        public SymbolsBean(String word_symbol, String symbol_mp3, List<PartsBean> parts, String ph_am_mp3,
                String ph_en_mp3, String ph_tts_mp3, String ph_other) {
            this.word_symbol = word_symbol;
            this.symbol_mp3 = symbol_mp3;
            this.parts = parts;
            this.ph_am_mp3 = ph_am_mp3;
            this.ph_en_mp3 = ph_en_mp3;
            this.ph_tts_mp3 = ph_tts_mp3;
            this.ph_other = ph_other;
        }

        public List<PartsBean> getParts() {
            return parts;
        }

        public String getPh_am_mp3() {
            return ph_am_mp3;
        }

        public String getPh_en_mp3() {
            return ph_en_mp3;
        }

        public String getPh_other() {
            return ph_other;
        }

        public String getPh_tts_mp3() {
            return ph_tts_mp3;
        }

        public String getSymbol_mp3() {
            return symbol_mp3;
        }

        public String getWord_symbol() {
            return word_symbol;
        }

        public void setParts(List<PartsBean> parts) {
            this.parts = parts;
        }

        public void setPh_am_mp3(String ph_am_mp3) {
            this.ph_am_mp3 = ph_am_mp3;
        }

        public void setPh_en_mp3(String ph_en_mp3) {
            this.ph_en_mp3 = ph_en_mp3;
        }

        public void setPh_other(String ph_other) {
            this.ph_other = ph_other;
        }

        public void setPh_tts_mp3(String ph_tts_mp3) {
            this.ph_tts_mp3 = ph_tts_mp3;
        }

        public void setSymbol_mp3(String symbol_mp3) {
            this.symbol_mp3 = symbol_mp3;
        }

        public void setWord_symbol(String word_symbol) {
            this.word_symbol = word_symbol;
        }

        @Override
        public String toString() {
            // Each String field is wrapped in single quotes, but parts is printed bare through
            // List.toString, so a null list shows as parts=null rather than parts='null'.
            return "SymbolsBean{word_symbol='" + word_symbol + '\''
                    + ", symbol_mp3='" + symbol_mp3 + '\''
                    + ", parts=" + parts
                    + ", ph_am_mp3='" + ph_am_mp3 + '\''
                    + ", ph_en_mp3='" + ph_en_mp3 + '\''
                    + ", ph_tts_mp3='" + ph_tts_mp3 + '\''
                    + ", ph_other='" + ph_other + '\''
                    + '}';
        }

        /**
         * Also an inner class, one level deeper: creating one needs a SymbolsBean instance, as
         * symbol.new PartsBean(), and that SymbolsBean in turn needs a JinShanCiBaBean.
         */
        public class PartsBean implements Serializable {

            private String part_name;
            private List<MeansBean> means;

            public PartsBean() {
            }

            public PartsBean(String part_name, List<MeansBean> means) {
                this.part_name = part_name;
                this.means = means;
            }

            public List<MeansBean> getMeans() {
                return means;
            }

            public String getPart_name() {
                return part_name;
            }

            public void setMeans(List<MeansBean> means) {
                this.means = means;
            }

            public void setPart_name(String part_name) {
                this.part_name = part_name;
            }

            @Override
            public String toString() {
                return "PartsBean{part_name='" + part_name + '\''
                        + ", means=" + means
                        + '}';
            }

            /**
             * The innermost inner class. Building one takes a PartsBean as its enclosing instance,
             * as part.new MeansBean(), so a MeansBean cannot be created without the whole chain
             * above it.
             */
            public class MeansBean implements Serializable {

                private String word_mean;
                private String has_mean;
                /**
                 * split is the only numeric field in the tree. It reads 0 after the no-argument
                 * constructor, while the String fields are null.
                 */
                private int split;

                public MeansBean() {
                }

                public MeansBean(String word_mean, String has_mean, int split) {
                    this.word_mean = word_mean;
                    this.has_mean = has_mean;
                    this.split = split;
                }

                public String getHas_mean() {
                    return has_mean;
                }

                public int getSplit() {
                    return split;
                }

                public String getWord_mean() {
                    return word_mean;
                }

                public void setHas_mean(String has_mean) {
                    this.has_mean = has_mean;
                }

                public void setSplit(int split) {
                    this.split = split;
                }

                public void setWord_mean(String word_mean) {
                    this.word_mean = word_mean;
                }

                @Override
                public String toString() {
                    return "MeansBean{word_mean='" + word_mean + '\''
                            + ", has_mean='" + has_mean + '\''
                            + ", split=" + split
                            + '}';
                }
            }
        }
    }
}
