// The calculator's expressions: + - lowest, then * /, then signs and right-associative ^;
// postfix ! % ² ³ bind to their atom; trigonometry in degrees.
grammar calculator;

expression
   : multiplyingExpression ((PLUS | MINUS) multiplyingExpression)*
   ;

multiplyingExpression
   : powExpression ((TIMES | DIV) powExpression)*
   ;

powExpression
   : (PLUS | MINUS) powExpression
   | atom postFuncname* (POW powExpression)?
   ;

atom
   : number
   | function
   | LPAREN expression RPAREN
   ;

number
   : NUMBER
   | PI
   | EULER
   | ANS
   ;

funcname
   : SIN | COS | TAN | ASIN | ACOS | ATAN | SQRT | LN | LG | ABS
   ;

funcnameEx
   : LOG | ROOT
   ;

function
   : funcname powExpression
   | funcnameEx LPAREN expression COMMA expression RPAREN
   ;

postFuncname
   : FACT | PERCENT | SQUARE | CUBE
   ;

SIN : 'sin' ;
COS : 'cos' ;
TAN : 'tan' ;
ASIN : 'asin' ;
ACOS : 'acos' ;
ATAN : 'atan' ;
SQRT : 'sqrt' ;
LN : 'ln' ;
LG : 'lg' ;
ABS : 'abs' ;
LOG : 'log' ;
ROOT : 'root' ;
PI : 'pi' ;
EULER : 'e' ;
ANS : 'ans' ;
NUMBER : [0-9]+ ('.' [0-9]*)? | '.' [0-9]+ ;
PLUS : '+' ;
MINUS : '-' ;
TIMES : '*' ;
DIV : '/' ;
POW : '^' ;
LPAREN : '(' ;
RPAREN : ')' ;
COMMA : ',' ;
FACT : '!' ;
PERCENT : '%' ;
SQUARE : '²' ;
CUBE : '³' ;
WS : [ \t\r\n]+ -> skip ;
