package com.download.library;

public final class R {
    
    
    public static final class string {
        public static final int download_paused = 2131558498;
        public static final int download_current_downloaded_length = 2131558494;
        public static final int download_coming_soon_download = 2131558493;
        public static final int download_current_downloading_progress = 2131558495;
        public static final int download_click_open = 2131558492;
        public static final int download_trickter = 2131558500;
        public static final int download_file_download = 2131558497;
        public static final int download_download_fail = 2131558496;
        public static final int download_tips = 2131558499;
        
    }
    
    public static final class xml {
        public static final int download_files_public = 2131755008;
        
    }
}
